/*
 * Adapts a WebViewManager into a plain function of SafeAreaInsets, so each call forwards the
 * insets unchanged to refreshSafeAreaInsets.
 */
package com.brimevo.core.webview

/**
     * Bound reference to [WebViewManager.refreshSafeAreaInsets].
     */
    internal class WebViewManagerInstallSafeAreaDocumentStart(
        private val manager: WebViewManager,
    ) : (SafeAreaInsets) -> Unit {
        override fun invoke(insets: SafeAreaInsets) {
            manager.refreshSafeAreaInsets(insets)
        }
    }
