/*
 * Bundles the repository, activation, announcement, ad-blocking and local HTTP server
 * collaborators the WebView screen needs, so they travel as one value with data-class equality and
 * copy.
 */
package com.brimevo.ui.webview

import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.adblock.AdBlocker
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.webview.LocalHttpServer
import com.brimevo.data.repository.WebAppRepository

data class WebViewScreenDependencies(
    val repository: WebAppRepository,
    val activation: ActivationManager,
    val announcement: AnnouncementManager,
    val adBlocker: AdBlocker,
    val localHttpServer: LocalHttpServer
)
