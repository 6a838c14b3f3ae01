/*
 * Menu action that clears the open-menu state first and then hands the captured category to
 * onEditCategory.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowEdit(
    private val onEditCategory: (AppCategory) -> Unit,
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<AppCategory?>
) : Function0<Unit> {

    override fun invoke() {
        showCategoryMenuDelegate.value = null
        onEditCategory.invoke(category)
    }
}
