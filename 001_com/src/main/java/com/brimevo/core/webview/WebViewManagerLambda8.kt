/*
 * Adapts one-argument calls to five WebViewManager functions, each taking the captured manager
 * followed by the cast argument, with classId choosing which one runs.
 */
package com.brimevo.core.webview

import com.brimevo.core.plugin.Plugin

/* synthetic class */
class WebViewManagerLambda8(
    val manager: com.brimevo.core.webview.WebViewManager,
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$FXodYYgT_TT1_UjFAnPl5_Ol19A`(
                    manager,
                    p1 as String
                )
            }
            // classId 1 is the only branch that expects a Plugin; every other branch casts the
            // argument to String, so a mismatched pairing throws at the cast.
            1 -> {
                WebViewManager.`$r8$lambda$8YeqzO7YkWmNNrlaI9ts4mA9mck`(
                    manager,
                    p1 as Plugin
                )
            }
            2 -> {
                WebViewManager.`$r8$lambda$Mba49oU3q_5iRc71yMqhjSxGxnM`(
                    manager,
                    p1 as String
                )
            }
            3 -> {
                WebViewManager.`$r8$lambda$toSVu7pwR516k1YlwWa5LG9kH1k`(
                    manager,
                    p1 as String
                )
            }
            else -> {
                WebViewManager.`$r8$lambda$bPvztg9_G3otXYK8czf0Ot6yIdc`(
                    manager,
                    p1 as String
                )
            }
        }
}
