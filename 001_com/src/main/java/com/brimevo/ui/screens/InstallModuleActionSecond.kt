/*
 * Zero-argument action that hands its stored view's entry to onInstall each time it runs;
 * IndexedItemContent remembers one per row.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.MarketModuleEntry
import com.brimevo.core.market.MarketModuleView

internal class InstallModuleActionSecond(
    val onInstall: (MarketModuleEntry) -> Unit,
    val view: MarketModuleView,
) : () -> Unit {

    override fun invoke() {
        onInstall(view.entry)
    }
}
