/*
 * Wraps a WebView as a no-argument function that runs one of four WebViewManager helpers on it;
 * classId 0 to 2 pick the first three and any other value picks the fourth.
 */
package com.brimevo.core.webview

import android.webkit.WebView

/* synthetic class */
class WebViewManagerLambda5(
    val view: WebView,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (classId) {
            0 -> WebViewManager.`$r8$lambda$eiSB_AEFILNJrRvaAZwnGiZUGJ0`(view)
            1 -> WebViewManager.`$r8$lambda$4dRtN7RJEI3wT_wkXy10VihmNtU`(view)
            2 -> WebViewManager.`$r8$lambda$eJjWh74DQvoTqdJowDYy2pI47pw`(view)
            else -> WebViewManager.`$r8$lambda$pF_oOSHKxyrWvw4kND1cSnqYeEk`(view)
        }
}
