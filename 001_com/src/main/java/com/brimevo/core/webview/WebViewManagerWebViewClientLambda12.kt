/*
 * Runnable that passes a captured WebSettings to one of two `WebViewManager$createWebViewClient$1`
 * functions; classId 0 picks the first and any other value the second.
 */
package com.brimevo.core.webview

import android.webkit.WebSettings

/* synthetic class */
class WebViewManagerWebViewClientLambda12(
    val settings: WebSettings,
    val classId: Int
) : Runnable {
    override fun run(): Unit =
        when (classId) {
            0 -> {
                `WebViewManager$createWebViewClient$1`.`$r8$lambda$e9N9Kb1mJbX6_BMVxadYxMorXIA`(
                    settings
                )
            }
            else -> {
                `WebViewManager$createWebViewClient$1`.`$r8$lambda$FPm1V1cfsci8seB9nf8apm0nrBM`(
                    settings
                )
            }
        }
}
