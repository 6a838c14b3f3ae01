/*
 * Dismiss callback that clears the shared menu state to null, the same value that the edit, delete
 * and move actions set before they act.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AppCategory

internal class CategoryTabRowMenuDismiss(
    private val showCategoryMenuDelegate: MutableState<AppCategory?>
) : Function0<Unit> {

    override fun invoke() {
        showCategoryMenuDelegate.value = null
    }
}
