/*
 * Builds the four entries of one category's dropdown menu: move up, move down, edit and delete.
 * Each entry gets a remembered callback object built from the category and the callbacks it needs,
 * so recomposition reuses the handler while those keys stay equal. The two move entries are
 * enabled by the category's position. The edit and delete entries are always enabled.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.AppCategory

// Context menu of a category chip: move up, move down, edit and delete.
internal class CategoryMenuContent(
    private val index: Int,
    private val onMoveCategory: (AppCategory, Int) -> Unit,
    private val category: AppCategory,
    private val categories: List<AppCategory>,
    private val onEditCategory: (AppCategory) -> Unit,
    private val showCategoryMenu: MutableState<AppCategory?>,
    private val showDeleteConfirm: MutableState<AppCategory?>,
) {
    /**
     * Emits the four items in a fixed order. It is invoked from DropdownMenu content with that
     * menu's ColumnScope.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
        // Disabled for index 0, so the first category can never be moved further up.
        DropdownMenuItem(
            text = moveUpText,
            onClick = remember(this.onMoveCategory, this.category) { CategoryTabRowMoveUp(this.onMoveCategory, this.category, this.showCategoryMenu) },
            leadingIcon = keyboardArrowUpIcon,
            enabled = this.index > 0
        )
        // The index is compared against categories, a list passed separately from the one the row
        // item indexed. With three categories lastIndex is 2, so only index 2 is disabled.
        DropdownMenuItem(
            text = moveDownText,
            onClick = remember(this.onMoveCategory, this.category) { CategoryTabRowMoveDown(this.onMoveCategory, this.category, this.showCategoryMenu) },
            leadingIcon = keyboardArrowDownIcon,
            enabled = this.index < categories.lastIndex
        )
        // Always enabled. The handler also receives showCategoryMenu.
        DropdownMenuItem(
            text = editCategoryText,
            onClick = remember(this.onEditCategory, this.category) { CategoryTabRowEdit(this.onEditCategory, this.category, this.showCategoryMenu) },
            leadingIcon = editIcon
        )
        // Keyed only on the category. Its handler is given both showCategoryMenu and
        // showDeleteConfirm.
        DropdownMenuItem(
            text = deleteCategoryText,
            onClick = remember(this.category) { CategoryTabRowDelete(this.category, this.showCategoryMenu, this.showDeleteConfirm) },
            leadingIcon = deleteIconError
        )
    }
}
