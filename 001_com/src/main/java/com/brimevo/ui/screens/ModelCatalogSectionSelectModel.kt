/*
 * A click handler that stores the chosen catalog model in modelToAdd for adding.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.CatalogModel

internal fun modelCatalogSectionSelectModel(model: CatalogModel, modelToAdd: MutableState<CatalogModel?>): () -> Unit = {
    modelToAdd.value = model
}
