/*
 * Click callback that passes the captured category's id to onCategorySelected.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.AppCategory

internal class CategoryTabRowCategorySelect(
    private val onCategorySelected: (Long?) -> Unit,
    private val category: AppCategory
) : Function0<Unit> {

    override fun invoke() {
        onCategorySelected.invoke(category.id)
    }
}
