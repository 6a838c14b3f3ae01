package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

internal class CategoryTabRowMenuDismiss(
    private val showCategoryMenuDelegate: MutableState<*>
) : Function0<Unit> {

    override fun invoke() {
        // Passing null clears the category that CategoryTabRowMenuOpen stored.
        CategoryComponentsKt.`CategoryTabRow$lambda$2`(showCategoryMenuDelegate, null)
    }
}
