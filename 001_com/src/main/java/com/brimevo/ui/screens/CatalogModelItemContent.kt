package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.CatalogModel

/**
 * Content of one catalog model entry in the lazy list; clicking the row marks the model to be added.
 */
internal class CatalogModelItemContent(
    private val items: List<CatalogModel>,
    private val apiKeys: List<Any>,
    private val modelToAdd: MutableState<CatalogModel?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, or this lookup throws.
        val model = items[index]
        // Only whether any API key exists matters here; the keys themselves are never read.
        val hasApiKeys = apiKeys.isNotEmpty()
        CatalogModelRow(model, hasApiKeys) { modelToAdd.value = model }
    }
}
