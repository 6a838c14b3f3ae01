/*
 * Lets a host receive WebView events without subclassing the clients; `configureWebView` hands
 * this object to the manager's clients. Hosts must implement the loading, error, fullscreen,
 * permission, file chooser, download, SSL and external-link methods. The others default to doing
 * nothing or to returning false.
 */
package com.brimevo.core.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebViewManager 交给页面宿主（预览、壳）的回调：加载进度、错误、全屏视频、权限、文件选择、
 * 下载、控制台、新窗口与长按。可选的回调有默认实现。
 */
interface WebViewCallbacks {
    fun onPageStarted(url: String?)
    fun onPageFinished(url: String?)
    fun onProgressChanged(progress: Int)
    fun onTitleChanged(title: String?)
    fun onIconReceived(icon: Bitmap?)
    fun onError(errorCode: Int, description: String)
    /**
     * Receives the error text only after the load has already been cancelled. An error accepted by
     * the network trust policy never reaches this method.
     */
    fun onSslError(error: String)
    /** 页面要打开一个 WebView 不处理的链接（其他应用的 scheme，或设置为外部打开的链接） */
    fun onExternalLink(url: String)
    fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?)
    fun onHideCustomView()
    fun onGeolocationPermission(origin: String?, callback: GeolocationPermissions.Callback?)
    fun onPermissionRequest(request: PermissionRequest?)
    fun onPermissionRequestCanceled(request: PermissionRequest?) {}
    /**
     * Follows WebChromeClient.onShowFileChooser: returning true means the host will later invoke
     * filePathCallback.
     */
    fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
    /**
     * Called only for ordinary URLs. data: and blob: downloads are saved by the page-side bridge
     * instead, and nothing is called when downloads are disabled in the config.
     */
    fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long)
    /** level：0 DEBUG，1 LOG，2 INFO，3 WARNING，4 ERROR */
    fun onConsoleMessage(level: Int, message: String, sourceId: String, lineNumber: Int) {}
    /** 弹出窗口方式打开新窗口；返回 false 时改在当前窗口打开 */
    fun onNewWindow(resultMsg: Message?): Boolean = false
    /** 长按页面上的链接、图片或视频；x、y 是按下的位置（像素） */
    fun onLongPress(result: LongPressHandler.LongPressResult, x: Float, y: Float) {}
    /** 页面的新内容第一次绘制出来 */
    fun onPageCommitVisible(url: String?) {}
    /** 当前页面换成了 [url]（例如多网页应用切换到另一个站点）；[webView] 是显示它的 WebView，还没有时为 null */
    fun onUrlChanged(webView: WebView?, url: String) {}
}
