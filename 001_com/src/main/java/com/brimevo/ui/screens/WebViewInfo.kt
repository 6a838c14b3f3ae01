/*
 * Holds the provider name, version and package name of a WebView.
 */
package com.brimevo.ui.screens

data class WebViewInfo(
    val providerName: String,
    val version: String,
    val packageName: String
)
