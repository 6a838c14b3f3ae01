/*
 * Menu action that clears the menu state, then calls onMoveCategory with the captured category and
 * an offset of -1, mirroring the 1 used for moving down.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowMoveUp(
    private val onMoveCategory: (AppCategory, Int) -> Unit,
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<AppCategory?>
) : Function0<Unit> {

    override fun invoke() {
        showCategoryMenuDelegate.value = null
        onMoveCategory.invoke(category, -1)
    }
}
