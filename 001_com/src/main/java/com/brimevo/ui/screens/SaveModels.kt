/*
 * Saves a batch of models through the config manager. The add-model dialog is closed only when
 * every save succeeded; otherwise it stays open and a short save-failed snackbar appears.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SavedModel

internal suspend fun saveModels(
    models: List<SavedModel>,
    snackbarHostState: SnackbarHostState,
    configManager: AiConfigManager,
    showAddModelDialogState: MutableState<Boolean>
) {
    var allSaved = true
    // Every model is attempted even after a failure. With three models where the second fails, the
    // third is still saved and allSaved ends false.
    models.forEach { model ->
        val success = configManager.saveModel(model)
        if (!success) {
            allSaved = false
        }
    }
    if (allSaved) {
        showAddModelDialogState.value = false
    } else {
        snackbarHostState.showSnackbar(
            message = Strings.saveFailed,
            duration = SnackbarDuration.Short
        )
    }
}
