/*
 * Draws one market module card per lazy-list index. The item is cast to MarketModuleView, and its
 * entry id is compared with installingId to decide the install flag and progress. resolveIcon
 * supplies the entry's icon. Install and open-source clicks go through ModuleListInstallClick and
 * ModuleListOpenSourceClick objects.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.MarketModuleView
import com.brimevo.core.market.ModuleMarketEntry

class ModuleListItems(
    private val items: List<Any?>,
    private val installingId: String?,
    private val installProgress: InstallProgress?,
    private val resolveIcon: (ModuleMarketEntry) -> String?,
    private val onInstall: (ModuleMarketEntry) -> Unit,
    private val onOpenSource: (ModuleMarketEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val view = items[index] as MarketModuleView
        val isInstalling = installingId == view.entry.id
        // Progress is only shown on the card that is currently being installed.
        val progress = if (installingId == view.entry.id) installProgress else null
        // The icon is not remembered, so resolveIcon runs again on every recomposition of this
        // item.
        val icon = resolveIcon(view.entry)
        // Keyed on the callback and the view, so a new click object is made only when either of
        // them changes.
        val onInstallClick = remember(onInstall, view) { ModuleListInstallClick(onInstall, view) }
        val onOpenSourceClick = remember(onOpenSource, view) { ModuleListOpenSourceClick(onOpenSource, view) }
        MarketModuleCard(
            view,
            isInstalling,
            progress,
            icon,
            onInstallClick,
            onOpenSourceClick,
            index,
            with(scope) { Modifier.animateItem() }
        )
    }
}
