/*
 * Deletes a saved model by its id, then clears the deleting-model state.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.SavedModel

internal suspend fun deleteModel(
    manager: AiConfigManager,
    model: SavedModel,
    deletingModel: MutableState<SavedModel?>
) {
    manager.deleteSavedModel(model.id)
    // Cleared only after the delete call returns.
    deletingModel.value = null
}
