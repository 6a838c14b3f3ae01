/*
 * Saves an edit that may yield several key configs: the first updates the existing key, the rest
 * are added, and the edit state clears only if all succeed.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun updateApiKeys(
    configs: List<ApiKeyConfig>,
    manager: AiConfigManager,
    snackbarHostState: SnackbarHostState,
    editingApiKey: MutableState<ApiKeyConfig?>
) {
    // Starts false, so an empty list or a failed update shows the snackbar and adds nothing.
    var allSaved = false
    // The first config replaces the edited key; the rest are added as new keys
    configs.firstOrNull()?.let { primary ->
        if (manager.updateApiKey(primary)) {
            allSaved = true
            for (extra in configs.drop(1)) {
                if (!manager.addApiKey(extra)) {
                    allSaved = false
                    break
                }
            }
        }
    }
    // On failure editingApiKey stays set, so the edit remains open.
    if (allSaved) {
        editingApiKey.value = null
    } else {
        snackbarHostState.showSnackbar(
            message = Strings.saveFailed,
            duration = SnackbarDuration.Short
        )
    }
}
