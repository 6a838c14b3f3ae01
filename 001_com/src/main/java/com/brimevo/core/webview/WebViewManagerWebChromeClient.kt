/*
 * Passes WebView chrome events on to WebViewCallbacks, except for new-window requests, which it
 * routes itself. onCreateWindow tries a real script popup first, then keeps OAuth links in-app,
 * and only then applies config.newWindowBehavior. The same-window and external-browser paths give
 * the engine a temporary WebView through the message's WebViewTransport and have the manager
 * schedule its destruction.
 */
package com.brimevo.core.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.brimevo.core.engine.ScriptPopupHost
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebViewConfig

class WebViewManagerWebChromeClient(
    private val callbacks: WebViewCallbacks,
    private val config: WebViewConfig,
    private val manager: WebViewManager
) : WebChromeClient() {

    /**
     * Loads a popup's target in the current WebView.
     */
    private fun onCreateWindowOpenInSameWindow(resultMsg: Message?, manager: WebViewManager, view: WebView): Boolean {
        // If the message carries no WebViewTransport, no temporary view is made but true is still
        // returned.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        if (transport != null) {
            val tempWebView = WebView(manager.context)
            tempWebView.webViewClient = object : WebViewClient() {
                // The temporary view never renders; its first navigation is normalized, loaded
                // into the original view, and the temporary view is destroyed. A request without a
                // URL is just swallowed.
                override fun shouldOverrideUrlLoading(tempView: WebView?, request: WebResourceRequest?): Boolean {
                    val popupUrl = request?.url?.toString() ?: return true
                    val normalizedUrl = manager.normalizeHttpUrlForSecurity(popupUrl)
                    view.loadUrl(normalizedUrl)
                    tempView?.destroy()
                    return true
                }
            }
            // The transport must hold the view before sendToTarget delivers the message to the
            // engine.
            transport.webView = tempWebView
            resultMsg?.sendToTarget()
            manager.scheduleTransportWebViewDestroy(tempWebView)
        }
        return true
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        AppLogger.d("WebViewManager", "onCloseWindow")
        // Only ScriptPopupHost is told to dismiss; no callback hears of the close.
        window?.let { ScriptPopupHost.dismiss(it) }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let { msg ->
            val level = when (msg.messageLevel()) {
                ConsoleMessage.MessageLevel.ERROR -> 4
                ConsoleMessage.MessageLevel.WARNING -> 3
                ConsoleMessage.MessageLevel.LOG -> 1
                ConsoleMessage.MessageLevel.DEBUG -> 0
                else -> 2
            }
            // A null message becomes "" and a null source becomes "unknown", so the callback never
            // receives null text.
            callbacks.onConsoleMessage(
                level,
                msg.message() ?: "",
                msg.sourceId() ?: "unknown",
                msg.lineNumber()
            )
        }
        return true
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        if (view == null) return false

        // extra is the link target from the hit test; when it is null the OAuth check below is
        // skipped.
        val hitTestResult = view.hitTestResult
        val extra = hitTestResult.extra

        AppLogger.d("WebViewManager", "onCreateWindow: href=$extra, behavior=${config.newWindowBehavior}")

        // A real script popup takes precedence over every configured behavior, but only if the
        // policy accepts it and ScriptPopupHost can show one here.
        if (ScriptWindowPolicy.keepRealPopup(extra, config.newWindowBehavior) && ScriptPopupHost.canShow(manager.context)) {
            return manager.openRealScriptPopup(view, resultMsg)
        }

        // Because this check comes first, OAuth links stay in the app even under BLOCK or
        // EXTERNAL_BROWSER.
        if (extra != null && manager.isOAuthServiceRequest(extra)) {
            AppLogger.d("WebViewManager", "OAuth popup kept in-app: $extra")
            return onCreateWindowOpenInSameWindow(resultMsg, manager, view)
        }

        return when (config.newWindowBehavior) {
            com.brimevo.data.model.NewWindowBehavior.SAME_WINDOW -> {
                onCreateWindowOpenInSameWindow(resultMsg, manager, view)
            }
            com.brimevo.data.model.NewWindowBehavior.POPUP_WINDOW -> {
                // If the callback does not take the message, the popup falls back to loading in
                // the current view.
                if (callbacks.onNewWindow(resultMsg)) {
                    true
                } else {
                    onCreateWindowOpenInSameWindow(resultMsg, manager, view)
                }
            }
            com.brimevo.data.model.NewWindowBehavior.BLOCK -> {
                // Returning false tells WebView that no window was created, so the popup is
                // dropped.
                false
            }
            com.brimevo.data.model.NewWindowBehavior.EXTERNAL_BROWSER -> {
                // This uses the same temporary-view steps, but PopupExternalBrowserClient handles
                // the navigation instead of it being loaded into the current view.
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                if (transport != null) {
                    val tempWebView = WebView(manager.context)
                    tempWebView.webViewClient = PopupExternalBrowserClient(manager)
                    transport.webView = tempWebView
                    resultMsg?.sendToTarget()

                    manager.scheduleTransportWebViewDestroy(tempWebView)
                }
                true
            }
        }
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
        callbacks.onGeolocationPermission(origin, callback)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        callbacks.onHideCustomView()
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        AppLogger.d("WebViewManager", "onPermissionRequest called: ${request?.resources?.joinToString()}")
        // A null request is only logged, so nothing is granted or denied for it.
        if (request != null) {
            callbacks.onPermissionRequest(request)
        } else {
            AppLogger.w("WebViewManager", "onPermissionRequest: request is null!")
        }
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest?) {
        AppLogger.d("WebViewManager", "onPermissionRequestCanceled")
        // Unlike onPermissionRequest, a null request is passed straight through here.
        callbacks.onPermissionRequestCanceled(request)
    }
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        callbacks.onProgressChanged(newProgress)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        callbacks.onIconReceived(icon)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        callbacks.onTitleChanged(title)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        callbacks.onShowCustomView(view, callback)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // If this returns true, WebChromeClient requires that filePathCallback is invoked later,
        // so the callback side owns that duty.
        return callbacks.onShowFileChooser(filePathCallback, fileChooserParams)
    }
}
