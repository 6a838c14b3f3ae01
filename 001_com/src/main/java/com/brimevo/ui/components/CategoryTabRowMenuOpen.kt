/*
 * Opens the menu for the captured category by storing it in the shared menu state, which the
 * dismiss, edit, delete and move actions reset to null.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowMenuOpen(
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<AppCategory?>
) : Function0<Unit> {

    override fun invoke() {
        showCategoryMenuDelegate.value = category
    }
}
