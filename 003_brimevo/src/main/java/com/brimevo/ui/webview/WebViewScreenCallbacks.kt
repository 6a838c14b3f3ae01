/*
 * Turns WebView events into Compose state for the web view screen. Page start, finish, progress,
 * title and error events write into the shared MutableState holders passed in, which the
 * composable reads. Full-screen video and file chooser events go to lambdas the screen supplies.
 * Links go to other apps and downloads go to DownloadHelper. The WebView is read through
 * webViewRef, which may still be null.
 */
package com.brimevo.ui.webview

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

internal class WebViewScreenCallbacks(
    private val isLoading: MutableState<Boolean>,
    private val currentUrl: MutableState<String>,
    private val isRefreshing: MutableState<Boolean>,
    private val webViewRef: MutableState<WebView?>,
    private val canGoBack: MutableState<Boolean>,
    private val canGoForward: MutableState<Boolean>,
    private val loadProgress: MutableIntState,
    private val pageTitle: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val context: Context,
    private val onShowCustomView: (View, WebChromeClient.CustomViewCallback?) -> Unit,
    private val onHideCustomView: () -> Unit,
    private val onFileChooser: (ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean
) : WebViewCallbacks {

    override fun onPageStarted(url: String?) {
        isLoading.value = true
        // A null URL is stored as an empty string.
        currentUrl.value = url ?: ""
    }

    override fun onPageFinished(url: String?) {
        isLoading.value = false
        // onError leaves isRefreshing alone, so only a finished page clears the refresh flag.
        isRefreshing.value = false
        currentUrl.value = url ?: ""
        // Back and forward availability is refreshed only here; while webViewRef is null the
        // previous values remain.
        webViewRef.value?.let { wv ->
            canGoBack.value = wv.canGoBack()
            canGoForward.value = wv.canGoForward()
        }
    }

    override fun onProgressChanged(progress: Int) {
        loadProgress.intValue = progress
    }

    override fun onTitleChanged(title: String?) {
        pageTitle.value = title ?: ""
    }

    override fun onError(errorCode: Int, description: String) {
        errorMessage.value = description
        isLoading.value = false
    }

    override fun onSslError(error: String) {
        // A fixed message replaces the error text, and isLoading is left as it is.
        errorMessage.value = "SSL安全错误"
    }

    override fun onExternalLink(url: String) {
        // If no app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A null view is dropped, so the screen's lambda only receives a non-null View.
        view?.let { safeView ->
            // Calls the constructor lambda, not this override
            onShowCustomView.invoke(safeView, callback)
        }
    }

    override fun onHideCustomView() {
        onHideCustomView.invoke()
    }

    override fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback?) {
        // Every prompt is answered with allow=false and retain=false, so the page is asked again
        // on its next request.
        callback?.invoke(origin, false, false)
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.grant(request.resources)
    }

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning true tells WebChromeClient the lambda owns filePathCallback and must call
        // onReceiveValue on it.
        return onFileChooser(filePathCallback, fileChooserParams)
    }

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        // This always uses DownloadHelper's DownloadManager method.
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

    override fun onIconReceived(icon: Bitmap?) {}
}
