/*
 * Renders one selectable row per API key in a lazy list, highlighting the key whose id matches the
 * current selection.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.ui.design.WtaSelectableRow

/**
 * The click handler is remembered per key, so recompositions reuse it; each index must lie within
 * items.
 */
internal fun CatalogAddModelDialogItemsDefault4(
    items: List<ApiKeyConfig>,
    selectedKey: MutableState<ApiKeyConfig?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val key = items[index]
    WtaSelectableRow(
        key.displayName,
        selectedKey.value?.id == key.id,
        remember(key) { catalogAddModelDialogSelectKey(key, selectedKey) }
    )
}
