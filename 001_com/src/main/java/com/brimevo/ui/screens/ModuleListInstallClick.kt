/*
 * Click callback that passes the captured view's entry to onInstall on each invocation.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.MarketModuleView
import com.brimevo.core.market.ModuleMarketEntry

internal class ModuleListInstallClick(
    private val onInstall: (ModuleMarketEntry) -> Unit,
    private val view: MarketModuleView
) : () -> Unit {
    override fun invoke() = onInstall(view.entry)
}
