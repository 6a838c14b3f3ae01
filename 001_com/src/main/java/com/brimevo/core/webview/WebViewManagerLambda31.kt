/*
 * Runnable that carries a WebView, a String and a WebViewManager and hands all three, always in
 * that order, to one of four functions chosen by classId.
 */
package com.brimevo.core.webview

import android.webkit.WebView

/* synthetic class */
class WebViewManagerLambda31(
    val view: WebView,
    val value: String,
    val manager: WebViewManager,
    val classId: Int
) : Runnable {
    /**
     * The three-argument constructor fixes classId at 0, so it always runs the WebViewManager
     * branch and never one of the `WebViewManager$createWebViewClient$1` functions.
     */
    constructor(
        view: WebView,
        value: String,
        manager: WebViewManager
    ) : this(view, value, manager, 0)

    /**
     * Nothing is returned; a classId above 2 or below 0 runs the last branch.
     */
    override fun run(): Unit =
        when (classId) {
            0 -> {
                WebViewManager.`$r8$lambda$F_zasbYxUgUdsa28MMHMXtZD9n8`(
                    view,
                    value,
                    manager
                )
            }
            1 -> {
                `WebViewManager$createWebViewClient$1`.`$r8$lambda$wx5SBkUr__FKR94aFtV326n6jJk`(
                    view,
                    value,
                    manager
                )
            }
            2 -> {
                `WebViewManager$createWebViewClient$1`.`$r8$lambda$dX3Lv8BsphL6nzJSIs36VUYg4MQ`(
                    view,
                    value,
                    manager
                )
            }
            else -> {
                `WebViewManager$createWebViewClient$1`.`$r8$lambda$ZeqpeCIVPdvi4__1dODg0LGE4g8`(
                    view,
                    value,
                    manager
                )
            }
        }
}
