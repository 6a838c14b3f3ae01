package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel

internal suspend fun deleteApiKeyWithModels(
    linkedModels: List<SavedModel>,
    configManager: AiConfigManager,
    key: ApiKeyConfig,
    deletingApiKeyState: MutableState<ApiKeyConfig?>
) {
    // Remove every model bound to this key before removing the key itself
    linkedModels.forEach { linkedModel ->
        configManager.deleteSavedModel(linkedModel.id)
    }
    configManager.deleteApiKey(key.id)
    // This is cleared once both deletion steps return, which ends the pending deletion.
    deletingApiKeyState.value = null
}
