/*
 * Saves an edited model through the config manager. On success it clears editingModelState to
 * null. On failure the model stays in that state, so the edits can be retried, and a short
 * save-failed snackbar is shown.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel

internal suspend fun saveEditedModel(
    configManager: AiConfigManager,
    updatedModel: SavedModel,
    snackbarHostState: SnackbarHostState,
    editingModelState: MutableState<SavedModel?>
) {
    // Nothing is cleared before this result is known, so a failed save leaves the editing state
    // unchanged.
    val success = configManager.updateSavedModel(updatedModel)
    if (success) {
        editingModelState.value = null
    } else {
        snackbarHostState.showSnackbar(
            message = Strings.saveFailed,
            duration = SnackbarDuration.Short
        )
    }
}
