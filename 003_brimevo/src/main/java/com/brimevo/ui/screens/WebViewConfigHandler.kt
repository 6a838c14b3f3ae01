/*
 * Forwards a complete WebViewConfig to updateEditState through SetWebViewConfig, which replaces
 * the stored config whole.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig
import com.brimevo.ui.viewmodel.MainViewModel

internal class WebViewConfigHandler(private val viewModel: MainViewModel) : (WebViewConfig) -> Unit {
    override fun invoke(config: WebViewConfig) = viewModel.updateEditState(SetWebViewConfig(config))
}
