/*
 * Uses every default WebViewClient behaviour, since its body overrides nothing.
 */
package com.brimevo.ui.plugin

import android.webkit.WebViewClient

class PluginPanelWebViewClient : WebViewClient()
