package com.brimevo.ui.screens

import com.brimevo.data.model.NativeBridgeCapabilities
import com.brimevo.data.model.WebViewConfig

class MessagingCapabilityToggle(private val capabilities: NativeBridgeCapabilities, private val config: WebViewConfig, private val callback: (WebViewConfig) -> Unit) : () -> WebViewConfig {
    override fun invoke(): WebViewConfig {
        val current = config
        // The new value negates the capabilities flag, not the config's current messaging; every
        // other field comes from config.
        val nextMessaging = !capabilities.messaging
        val updatedApi = current.nativeBridgeCapabilities.copy(messaging = nextMessaging)
        val updated = current.copy(nativeBridgeCapabilities = updatedApi)
        callback(updated)
        return updated
    }
}
