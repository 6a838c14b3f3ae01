/*
 * Returns a click handler. Only when it is invoked does it write the item's URL, then its title,
 * into the two states.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState

fun feedItemOpenAction(
    item: FeedItem,
    openUrl: MutableState<String?>,
    openTitle: MutableState<String>
): () -> Unit {
    return {
        feedModeSetOpenUrl(openUrl = openUrl, url = item.url)
        feedModeSetOpenTitle(openTitle = openTitle, title = item.title)
    }
}
