package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowDelete(
    private val category: AppCategory,
    private val showCategoryMenuDelegate: MutableState<*>,
    private val showDeleteConfirmDelegate: MutableState<*>
) : Function0<Unit> {

    /**
     * Nothing is deleted here. The menu state is cleared and the category is stored in
     * showDeleteConfirmDelegate, leaving any deletion to whatever reads that state.
     */
    override fun invoke() {
        CategoryComponentsKt.`CategoryTabRow$lambda$2`(showCategoryMenuDelegate, null)
        CategoryComponentsKt.`CategoryTabRow$lambda$5`(showDeleteConfirmDelegate, category)
    }
}
