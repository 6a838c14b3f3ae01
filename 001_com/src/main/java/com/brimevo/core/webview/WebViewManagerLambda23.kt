/*
 * Dispatches a one-argument call to one of three functions by classId, casting target to
 * WebViewCallbacks, a List or a WebView depending on the branch.
 */
package com.brimevo.core.webview

import android.webkit.WebView

/* synthetic class */
class WebViewManagerLambda23(
    val target: Any,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$nOIPgF0EbN7bzHHwxZma7NDdlGQ`(
                    target as WebViewCallbacks,
                    p1 as Function1<*, *>
                )
            }
            // Argument order flips here: the call's own argument, an Int, goes first and the
            // captured List second.
            1 -> {
                TranslateTextPlan.`$r8$lambda$LFAF5dtUBFOw8s_4B6MbUNWoRnc`(
                    p1 as Int,
                    target as List<*>
                )
            }
            else -> {
                WebViewManager.`$r8$lambda$2vP7Glps83PbOzzkE_f2bZDxnnM`(
                    target as WebView,
                    p1 as String
                )
            }
        }
}
