/*
 * Mirrors WebView events into Compose state holders passed in by the caller, so a UI observing
 * them redraws as pages load, progress moves, titles change and errors arrive. Page start and
 * finish toggle the loading flag and record the URL. Finish also reads back and forward
 * availability from the WebView in webViewRefDelegate, so that reference must be set by then.
 * Fullscreen video and file choosing go to caller-supplied lambdas, while external links,
 * downloads and permission prompts are handled here with the context.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.brimevo.core.webview.WebViewCallbacks
import com.brimevo.util.DownloadHelper

/**
 * Shell runtime WebViewCallbacks implementation.
 * Handles WebView events (page load, title changes, custom views, file chooser, downloads, etc.)
 * and updates bindable state declared by ShellActivity.
 */
internal class ShellWebViewCallbacks(
    /** Page loading state */
    private val isLoadingDelegate: MutableState<Boolean>,

    /** Current URL */
    private val currentUrlDelegate: MutableState<String>,

    /** WebView reference */
    private val webViewRefDelegate: MutableState<WebView?>,

    /** Can navigate back */
    private val canGoBackDelegate: MutableState<Boolean>,

    /** Can navigate forward */
    private val canGoForwardDelegate: MutableState<Boolean>,

    /** Loading progress */
    private val loadProgressDelegate: MutableIntState,

    /** Page title */
    private val pageTitleDelegate: MutableState<String>,

    /** Error message */
    private val errorMessageDelegate: MutableState<String?>,

    /** Android context (used for external links, downloads, etc.) */
    private val context: Context,

    /** Fullscreen video callbacks */
    private val onShowCustomView: (View, WebChromeClient.CustomViewCallback?) -> Unit,
    private val onHideCustomView: () -> Unit,

    /** File chooser callback */
    private val onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean
) : WebViewCallbacks {

    override fun onPageStarted(url: String?) {
        isLoadingDelegate.value = true
        // A null URL is stored as an empty string, so the URL state never holds null.
        currentUrlDelegate.value = url ?: ""
    }

    override fun onPageFinished(url: String?) {
        isLoadingDelegate.value = false
        currentUrlDelegate.value = url ?: ""
        // Update navigation buttons
        webViewRefDelegate.value?.let {
            // Skipped when webViewRefDelegate is null, which leaves both navigation flags at their
            // previous values.
            canGoBackDelegate.value = it.canGoBack()
            canGoForwardDelegate.value = it.canGoForward()
        }
    }

    override fun onProgressChanged(progress: Int) {
        loadProgressDelegate.intValue = progress
    }

    override fun onTitleChanged(title: String?) {
        pageTitleDelegate.value = title ?: ""
    }

    override fun onError(errorCode: Int, description: String) {
        // errorCode is not used; only the description reaches the UI. Clearing the loading flag
        // here ends the loading state even if no onPageFinished follows.
        errorMessageDelegate.value = description
        isLoadingDelegate.value = false
    }

    override fun onSslError(error: String) {
        // The error detail is dropped in favour of one fixed message, and unlike onError the
        // loading flag is left as it is.
        errorMessageDelegate.value = "SSL安全错误"
    }

    override fun onExternalLink(url: String) {
        // Open external links in browser
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The URL is handed to whichever app resolves ACTION_VIEW for it.
        context.startActivity(intent)
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A null view is dropped, so the lambda only ever receives a non-null view.
        view?.let { onShowCustomView.invoke(it, callback) }
    }

    override fun onHideCustomView() {
        onHideCustomView.invoke()
    }

    /**
     * The third argument, false, means the grant is not retained, so the WebView asks again on
     * later requests from the origin.
     */
    override fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Shell app auto-allows geolocation
        callback?.invoke(origin, true, false)
    }

    /**
     * Grants exactly the resources the page asked for, all of them at once.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        // Shell app auto-grants permissions
        request?.grant(request.resources)
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // The lambda's return value goes straight to the WebView. True means the chooser was taken
        // over and filePathCallback must eventually be invoked.
        return onFileChooser(filePathCallback, fileChooserParams)
    }

    override fun onIconReceived(icon: Bitmap?) {
        // No custom icon updates needed in ShellActivity
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        // Every download uses the DOWNLOAD_MANAGER method, whatever its MIME type or size.
        DownloadHelper.handleDownload(
            context = context,
            url = url,
            userAgent = userAgent,
            contentDisposition = contentDisposition,
            mimeType = mimeType,
            contentLength = contentLength,
            method = DownloadHelper.DownloadMethod.DOWNLOAD_MANAGER
        )
    }
}
