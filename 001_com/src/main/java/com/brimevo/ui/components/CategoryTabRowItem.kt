/*
 * Renders one category of a lazy row as a chip that selects the category on click and opens its
 * context menu on long press. The menu is anchored in the same top-start Box. Open state lives in
 * the shared showCategoryMenu. Each item's menu is expanded only while that state equals its own
 * category.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import com.brimevo.data.model.AppCategory
import com.brimevo.ui.design.WtaChip
import com.brimevo.util.SvgIconMapper

// One category chip in the tab row, with its long-press context menu.
class CategoryTabRowItem(
    private val items: List<AppCategory>,
    private val selectedCategoryId: Long?,
    private val onCategorySelected: (Long?) -> Unit,
    private val showCategoryMenu: MutableState<AppCategory?>,
    private val onMoveCategory: (AppCategory, Int) -> Unit,
    private val categories: List<AppCategory>,
    private val onEditCategory: (AppCategory) -> Unit,
    private val showDeleteConfirm: MutableState<AppCategory?>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index comes from the lazy list and must be within items.
        val category = this.items[index]
        Box(contentAlignment = Alignment.TopStart) {
            // A null selectedCategoryId marks no chip as selected. With selectedCategoryId 5 and
            // category.id 5, the chip is selected.
            WtaChip(
                selected = selectedCategoryId != null && selectedCategoryId == category.id,
                onClick = remember(onCategorySelected, category) { CategoryTabRowCategorySelect(onCategorySelected, category) },
                leadingIcon = SvgIconMapper.getIcon(category.icon),
                compact = false,
                onLongClick = remember(category) { CategoryTabRowMenuOpen(category, showCategoryMenu) }
            ) {
                Text(category.name)
            }
            // Compared with ==, so the menu opens for whichever item's category equals the stored
            // value. Storing null closes every item's menu.
            val expanded = showCategoryMenu.value == category
            // The dismiss handler is remembered without keys. It is created once and kept while
            // this item stays in composition.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = remember { CategoryTabRowMenuDismiss(showCategoryMenu) }
            ) {
                // A fresh CategoryMenuContent is built on each recomposition and invoked with the
                // menu's ColumnScope. Passing index lets the move entries be enabled by position.
                CategoryMenuContent(index, onMoveCategory, category, categories, onEditCategory, showCategoryMenu, showDeleteConfirm)(this)
            }
        }
    }
}
