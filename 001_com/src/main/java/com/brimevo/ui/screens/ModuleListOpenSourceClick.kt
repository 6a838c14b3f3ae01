/*
 * Click callback that passes the captured view's entry to onOpenSource on each invocation.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.MarketModuleView
import com.brimevo.core.market.ModuleMarketEntry

internal class ModuleListOpenSourceClick(
    private val onOpenSource: (ModuleMarketEntry) -> Unit,
    private val view: MarketModuleView
) : () -> Unit {
    override fun invoke() = onOpenSource(view.entry)
}
