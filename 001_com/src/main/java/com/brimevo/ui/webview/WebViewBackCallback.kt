/*
 * Handles the system back press for WebViewActivity by first closing any fullscreen custom view,
 * then following the app's configured back behavior. "EXIT" finishes the activity at once, and
 * "JS" hands the event to PageKeyEvents.dispatchBack. Any other value, including none, sends a
 * synthetic Escape keydown to the page. In the last two cases goBackOnNavigation receives whether
 * the page handled the event. Only if it did not does it ask ShellWebViewNavigation to go back,
 * using the WebView overload when a WebView exists and the browserSurface overload otherwise.
 */
package com.brimevo.ui.webview

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.brimevo.core.webview.PageKeyEvents
import com.brimevo.data.model.WebApp
import com.brimevo.ui.shell.ShellWebViewNavigation

/**
 * 返回键回调实现
 *
 * 按配置处理返回键：EXIT 直接结束页面；其余情况先把返回事件分发给页面，
 * 页面未处理（未 preventDefault）时再执行 WebView 历史返回。
 */
internal class WebViewBackCallback(
    private val webViewActivity: WebViewActivity,
    private val previewApp: WebApp?
) : OnBackPressedCallback(enabled = true) {

    override fun handleOnBackPressed() {
        // A visible custom view absorbs the whole press: it is hidden and no page event or
        // navigation follows.
        val cv = webViewActivity.customView
        if (cv != null) {
            webViewActivity.hideCustomView()
        } else {
            val wv = webViewActivity.webView
            // The preview app wins over the saved one; when both are null, backBehavior is null
            // and the else branch runs.
            val app = previewApp ?: webViewActivity.resolvedSavedApp
            val webViewConfig = app?.webViewConfig
            val backBehavior = webViewConfig?.backButtonBehavior
            when (backBehavior) {
                "EXIT" -> {
                    webViewActivity.finish()
                }
                "JS" -> {
                    val goBackOnRefusal = backBehavior != "GO_BACK_EXIT"
                    PageKeyEvents.dispatchBack(
                        wv,
                        webViewActivity.browserSurface
                    ) { handled ->
                        goBackOnNavigation(
                            webView = wv,
                            activity = webViewActivity,
                            allowInternalJsBridge = handled,
                            goBackOnRefusal = goBackOnRefusal
                        )
                    }
                }
                else -> {
                    if (wv != null) {
                        // False only for "GO_BACK_EXIT", so running out of history then does not
                        // finish the activity.
                        val goBackOnRefusal = backBehavior != "GO_BACK_EXIT"
                        // 先向页面派发 Escape 键事件，页面调用 preventDefault 时视为"已处理"
                        wv.evaluateJavascript("""
                            (function() {
                                var evt = new KeyboardEvent('keydown', {
                                    key: 'Escape', code: 'Escape',
                                    keyCode: 27, which: 27,
                                    bubbles: true, cancelable: true
                                });
                                return !document.dispatchEvent(evt);
                            })();
                        """.trimIndent()) { result ->
                            goBackOnNavigation(
                                webView = wv,
                                activity = webViewActivity,
                                allowInternalJsBridge = result == "true",
                                goBackOnRefusal = goBackOnRefusal
                            )
                        }
                    } else {
                        // Without a WebView the page cannot be asked, so navigation goes straight
                        // to the browserSurface.
                        ShellWebViewNavigation.goBackOrFinish(
                            activity = webViewActivity,
                            browserSurface = webViewActivity.browserSurface,
                            finishWhenNavigationExhausted = backBehavior != "GO_BACK_EXIT"
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared tail of the JS and Escape paths; goBackOnRefusal is forwarded as
     * finishWhenNavigationExhausted.
     */
    private fun goBackOnNavigation(
        webView: WebView?,
        activity: WebViewActivity,
        allowInternalJsBridge: Boolean,
        goBackOnRefusal: Boolean
    ) {
        // A handled event ends the press here. evaluateJavascript delivers the cancelled flag as
        // the string "true", so any other result, such as "false" or "null", continues to
        // navigation.
        if (allowInternalJsBridge) return
        if (webView != null) {
            ShellWebViewNavigation.goBackOrFinish(
                activity = activity,
                wv = webView,
                enableBackStatePreservation = activity.enableBackStatePreservation,
                finishWhenNavigationExhausted = goBackOnRefusal
            )
        } else {
            ShellWebViewNavigation.goBackOrFinish(
                activity = activity,
                browserSurface = activity.browserSurface,
                finishWhenNavigationExhausted = goBackOnRefusal
            )
        }
    }
}
