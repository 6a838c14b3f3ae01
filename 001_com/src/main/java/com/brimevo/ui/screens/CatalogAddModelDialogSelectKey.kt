/*
 * Creates a click handler that stores the given key as the current selection.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.ApiKeyConfig

internal fun catalogAddModelDialogSelectKey(key: ApiKeyConfig, selectedKey: MutableState<ApiKeyConfig?>): () -> Unit = {
    selectedKey.value = key
}
