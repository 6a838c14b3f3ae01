/*
 * Builds the suspend block that turns a catalog model, key and alias into a saved model, stores it
 * through the config manager and reports the outcome in a snackbar; the selected model is cleared
 * last.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.ApiKeyConfig
import kotlinx.coroutines.CoroutineScope

// Saves the catalog model under the chosen key, reports the result and closes the add dialog.
fun modelCatalogSectionAction(
    model: CatalogModel,
    key: ApiKeyConfig,
    alias: String,
    configManager: AiConfigManager,
    snackbarHostState: SnackbarHostState,
    modelToAdd: MutableState<CatalogModel?>
): suspend CoroutineScope.() -> Unit = {
    val savedModel = buildSavedModel(model, key, alias)
    if (configManager.saveModel(savedModel)) {
        // Strings.aiCatalogAdded is a format pattern filled with the model's name; showSnackbar
        // suspends until the message is dismissed, so modelToAdd is cleared only afterwards.
        snackbarHostState.showSnackbar(
            String.format(Strings.aiCatalogAdded, model.name),
            duration = SnackbarDuration.Short
        )
    } else {
        snackbarHostState.showSnackbar(Strings.saveFailed, duration = SnackbarDuration.Short)
    }
    modelToAdd.value = null
}
