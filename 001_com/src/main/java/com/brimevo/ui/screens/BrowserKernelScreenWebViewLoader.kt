/*
 * A suspending loader that reads the current WebView info and then the installed WebView providers
 * from the context. It publishes each one into its Compose state as soon as it is read.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class BrowserKernelScreenWebViewLoader(val context: Context, val webViewInfoDelegate: MutableState<WebViewInfo?>, val webViewProvidersDelegate: MutableState<MutableList<WebViewProviderInfo>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val info: WebViewInfo? = getWebViewInfo(this.context)
        // The info is written before the provider lookup starts, so readers of this state can
        // update while the provider list is still loading.
        this.webViewInfoDelegate.value = info
        val providers = getInstalledWebViewProviders(this.context)
        this.webViewProvidersDelegate.value = providers
    }
}
