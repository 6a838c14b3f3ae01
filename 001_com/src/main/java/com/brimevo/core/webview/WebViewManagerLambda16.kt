/*
 * Adapts a three-argument call to one of two WebViewManager functions chosen by classId; the
 * captured target is cast to a WebView for classId 0 and to a WebViewManager otherwise.
 */
package com.brimevo.core.webview

import android.webkit.WebView

/* synthetic class */
class WebViewManagerLambda16(
    val target: Any,
    val classId: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three arguments are cast to String, so a null or non-String argument makes the cast
     * throw before either target runs.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$Cw2kYKO2uomyTFYkSIQ3EvLNGyQ`(
                    target as WebView,
                    p1 as String,
                    p2 as String,
                    p3 as String
                )
            }
            else -> {
                WebViewManager.`$r8$lambda$SuDYupL1AyMmLTyDR_5Npecks_0`(
                    target as WebViewManager,
                    p1 as String,
                    p2 as String,
                    p3 as String
                )
            }
        }
}
