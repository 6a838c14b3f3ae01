/*
 * Shows the saved models as one lazy-list item, giving SavedModelsSection the current models and
 * API keys along with callbacks to add, edit, delete and save models.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import kotlinx.coroutines.CoroutineScope

internal class AiSettingsSavedModelsItem(
    private val apiKeys: State<List<ApiKeyConfig>>,
    private val savedModels: State<List<SavedModel>>,
    private val selectedApiKey: MutableState<ApiKeyConfig?>,
    private val showAddModelDialog: MutableState<Boolean>,
    private val editingModel: MutableState<SavedModel?>,
    private val scope: CoroutineScope,
    private val configManager: AiConfigManager,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The add-model callback is keyed on the apiKeys holder, not its current list, so a
        // changed list alone does not rebuild it; the edit callback is built once, while the
        // delete and save handlers are built again on each recomposition.
        SavedModelsSection(
            savedModels.value,
            apiKeys.value,
            remember(apiKeys) { openAddModelDialog(apiKeys, selectedApiKey, showAddModelDialog) },
            remember { editSavedModel(editingModel) },
            deleteSavedModelHandler(scope, configManager),
            saveSavedModelHandler(scope, configManager),
        )
    }
}
