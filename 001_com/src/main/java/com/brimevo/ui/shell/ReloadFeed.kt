/*
 * Raises the loading flag, suspends while feedModeRefreshFeed runs with the sites, config and
 * feed-item state, then lowers the flag.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.data.model.WebViewConfig

suspend fun reloadFeed(
    isLoading: MutableState<Boolean>,
    sites: List<MultiWebSiteShellConfig>,
    webViewConfig: WebViewConfig,
    feedItems: MutableState<List<FeedItem>>
) {
    feedModeSetIsLoading(isLoading = isLoading, value = true)
    feedModeRefreshFeed(
        sites = sites,
        webViewConfig = webViewConfig,
        feedItems = feedItems
    )
    // Reached only after the refresh call returns, so the flag stays true for the whole refresh.
    feedModeSetIsLoading(isLoading = isLoading, value = false)
}
