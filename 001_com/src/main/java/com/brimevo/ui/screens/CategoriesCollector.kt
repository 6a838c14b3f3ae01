/*
 * Pushes every category list the flow emits into the held Compose MutableState, replacing the
 * previous list so readers see the newest one.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesCollector(
    val categoriesDelegate: MutableState<List<AppCategory>>
) : FlowCollector<List<AppCategory>> {

    override suspend fun emit(value: List<AppCategory>) {
        categoriesDelegate.value = value
    }
}
