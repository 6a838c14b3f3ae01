/*
 * Sends onConfigChange a copy of the captured config with only javaScriptEnabled set to the
 * incoming Boolean.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebViewConfig

/** JS 开关变更：写回 WebViewConfig.javaScriptEnabled。 */
internal class WebViewConfigEnabledChange(
    private val onConfigChange: (WebViewConfig) -> Unit,
    private val config: WebViewConfig
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onConfigChange(config.copy(javaScriptEnabled = value))
    }
}
