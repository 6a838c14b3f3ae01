package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowEdit(
    private val onEditCategory: Function1<Any?, Any?>,
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<*>
) : Function0<Unit> {

    /**
     * The menu state is cleared first. Then the whole category object, not its id, goes to the
     * callback.
     */
    override fun invoke() {
        CategoryComponentsKt.`CategoryTabRow$lambda$2`(showCategoryMenuDelegate, null)
        onEditCategory.invoke(category)
    }
}
