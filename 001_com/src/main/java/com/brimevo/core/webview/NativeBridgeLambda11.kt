/*
 * Zero-argument creator whose classId picks one of five shared-object factories, with any id
 * outside 0 to 3 running WebViewManager.createSessionMap. Nothing is cached here: each invoke
 * calls the factory again.
 */
package com.brimevo.core.webview

class NativeBridgeLambda11(
    private val classId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        0 -> com.brimevo.core.webview.NativeBridge.createSharedClient()
        1 -> com.brimevo.core.webview.BackgroundMediaRuntime.createSessionMap()
        2 -> com.brimevo.core.webview.DownloadBridge.createSharedClient()
        3 -> com.brimevo.core.webview.PageKeyEvents.createListenerMap()
        else -> com.brimevo.core.webview.WebViewManager.createSessionMap()
    }
}
