/*
 * Renders one category chip per lazy-list index. The chip is marked selected when the shared
 * browse category state equals that index's category, and it gets a remembered CategoryClickAction
 * built from the category and that state.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.core.extension.BrowserExtensionStore
import com.brimevo.ui.design.WtaChip

class CwsSearchCategoryChipContent(
    private val items: List<BrowserExtensionStore.Category>,
    private val browseCategoryState: MutableState<BrowserExtensionStore.Category>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val category = items[index]
        // Because remember is keyed on category, the same click object survives recompositions
        // until this index holds a different category.
        WtaChip(
            browseCategoryState.value == category,
            remember(category) { CategoryClickAction(category, browseCategoryState) },
            cwsCategoryLabel(category),
            showCheckmark = false
        )
    }
}
