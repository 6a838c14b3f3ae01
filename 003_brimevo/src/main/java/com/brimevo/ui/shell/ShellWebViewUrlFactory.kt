/*
 * Builds a full-size WebView for a shell that opens the remote target URL from the config. Shared
 * setup runs first, then the creation callback and the state reference, and loading comes last.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.brimevo.core.shell.ShellConfig
import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.core.webview.WebViewManager
import com.brimevo.core.webview.WtaWebView
import com.brimevo.data.model.WebViewConfig

class ShellWebViewUrlFactory(
    private val webViewManager: WebViewManager,
    private val webViewConfig: WebViewConfig,
    private val webViewCallbacks: WebViewCallbacks,
    private val onWebViewCreated: (WebView) -> Unit,
    private val config: ShellConfig,
    private val webViewRef: MutableState<WebView?>
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        val view = WtaWebView(context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Unlike the HTML variant, no settings are changed here, so JavaScript, storage and file
        // access are whatever configureWebView and the WebView defaults leave.
        webViewManager.configureWebView(view, webViewConfig, webViewCallbacks)
        onWebViewCreated(view)
        // The view is stored before loadUrl, so code holding webViewRef can reach it while the
        // page loads.
        webViewRef.value = view
        view.loadUrl(config.targetUrl)
        return view
    }
}
