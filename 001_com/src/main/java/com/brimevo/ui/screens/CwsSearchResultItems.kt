/*
 * Draws one search result card per lazy-list index. The item is cast to MarketModuleView, and its
 * entry id is compared with installingId. Only the matching card is flagged as installing and
 * given the install progress. Both click lambdas are remembered per callback and view.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.MarketModuleView

class CwsSearchResultItems(
    private val items: List<Any?>,
    private val installingId: String?,
    private val installProgress: InstallProgress?,
    private val onInstall: (com.brimevo.core.market.ModuleMarketEntry) -> Unit,
    private val onOpenSource: (com.brimevo.core.market.ModuleMarketEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws if the item at this index is not a MarketModuleView, so every item in
        // the list must be one.
        val view = items[index] as MarketModuleView
        val isInstalling = installingId == view.entry.id
        // Progress is only shown on the card that is currently being installed.
        val progress = if (installingId == view.entry.id) installProgress else null
        val onInstallClick = remember(onInstall, view) { { onInstall(view.entry) } }
        val onOpenSourceClick = remember(onOpenSource, view) { { onOpenSource(view.entry) } }
        // animateItem is only reachable inside the LazyItemScope receiver, which is why the scope
        // is passed into invoke.
        CwsResultCard(
            view,
            isInstalling,
            progress,
            onInstallClick,
            onOpenSourceClick,
            index,
            with(scope) { Modifier.animateItem() }
        )
    }
}
