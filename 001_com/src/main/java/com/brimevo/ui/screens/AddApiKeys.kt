/*
 * Saves a batch of API key configs one by one, then closes the add-key dialog if every save
 * succeeds or shows a short save-failed snackbar.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig

internal suspend fun addApiKeys(
    configs: List<ApiKeyConfig>,
    manager: AiConfigManager,
    snackbarHostState: SnackbarHostState,
    showAddApiKeyDialog: MutableState<Boolean>
) {
    // Stays true for an empty list, so nothing is saved and the dialog still closes.
    var allSaved = true
    // Stops at the first key that fails to save
    for (config in configs) {
        if (!manager.addApiKey(config)) {
            allSaved = false
            break
        }
    }
    if (allSaved) {
        showAddApiKeyDialog.value = false
    } else {
        snackbarHostState.showSnackbar(
            message = Strings.saveFailed,
            duration = SnackbarDuration.Short
        )
    }
}
