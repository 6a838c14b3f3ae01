/*
 * Renders one selectable chip for the category at a given list index, marking it selected when it
 * equals the current category and reporting taps through the change callback.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.ui.design.WtaChip

/**
 * Browse category chip, item content of `items(items) { ... }`.
 */
internal class GreasyForkBrowseCategoryItem(
    private val items: List<GfBrowseCategory>,
    private val browseCategory: GfBrowseCategory,
    private val onBrowseCategoryChange: (GfBrowseCategory) -> Unit
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie within items; an out-of-range index throws.
        val category = items[index]
        WtaChip(
            selected = browseCategory == category,
            onClick = { onBrowseCategoryChange(category) },
            label = gfBrowseCategoryLabel(category)
        )
    }
}
