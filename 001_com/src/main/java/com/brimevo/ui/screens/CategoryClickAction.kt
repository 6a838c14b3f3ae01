/*
 * Click handler that, when invoked, writes its own category into the shared browse-category state,
 * replacing the previous value.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.extension.BrowserExtensionStore

internal class CategoryClickAction(
    val category: BrowserExtensionStore.Category,
    val browseCategory: MutableState<BrowserExtensionStore.Category>,
) : () -> Unit {

    override fun invoke() {
        browseCategory.value = category
    }
}
