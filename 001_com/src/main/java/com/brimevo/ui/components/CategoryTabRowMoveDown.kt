package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowMoveDown(
    private val onMoveCategory: Function2<Any?, Any?, Any?>,
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<*>
) : Function0<Unit> {

    /**
     * Mirrors CategoryTabRowMoveUp: the menu state is cleared before the callback receives a step
     * of +1.
     */
    override fun invoke() {
        CategoryComponentsKt.`CategoryTabRow$lambda$2`(showCategoryMenuDelegate, null)
        onMoveCategory.invoke(category, 1)
    }
}
