/*
 * Menu action that writes two states in order: it clears the open-menu state, then marks the
 * captured category for delete confirmation.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowDelete(
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<AppCategory?>,
    private val showDeleteConfirmDelegate: MutableState<AppCategory?>
) : Function0<Unit> {

    override fun invoke() {
        showCategoryMenuDelegate.value = null
        showDeleteConfirmDelegate.value = category
    }
}
