/*
 * Writes each list it receives into the shared views state, replacing the previous list.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.market.MarketModuleView

internal class ModuleViewsCollector(private val views: MutableState<List<MarketModuleView>>) {
    suspend fun invoke(value: List<MarketModuleView>) {
        views.value = value
    }
}
