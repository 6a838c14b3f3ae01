/*
 * Animates the tab list to bring the highlighted tab into view, and does nothing with zero or one
 * sites.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import com.brimevo.core.shell.MultiWebSiteShellConfig

internal suspend fun scrollToHighlightedTab(
    sites: List<MultiWebSiteShellConfig>,
    tabsListState: LazyListState,
    highlightedTabIndex: State<Int>,
) {
    if (sites.size <= 1) return
    val index = highlightedTabIndex.value
    tabsListState.animateScrollToItem(index)
}
