/*
 * Turns the add-model dialog's state into a SavedModel and hands it to onConfirm, so it can be
 * passed wherever a plain callback is expected.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel

internal class AddModelDialogConfirm(
    private val apiKey: ApiKeyConfig,
    private val onConfirm: (SavedModel) -> Unit,
    private val selectedModel: MutableState<AiModel?>,
    private val customModelId: MutableState<String>,
    private val alias: MutableState<String>,
    private val selectedCapabilities: MutableState<Set<ModelCapability>>,
) : () -> Unit {
    override fun invoke() {
        // Without a selected model, a custom one is built from the typed id
        val model = selectedModel.value ?: AiModel(
            id = customModelId.value,
            name = customModelId.value,
            provider = apiKey.provider,
            isEnabled = true
        )
        // The saved entry is tied to this key's id, a custom model takes the key's provider, a
        // blank or whitespace-only alias becomes null, and the capability set is copied into a
        // list in its iteration order.
        onConfirm(
            SavedModel(
                model = model,
                apiKeyId = apiKey.id,
                alias = alias.value.takeIf { it.isNotBlank() },
                capabilities = selectedCapabilities.value.toList()
            )
        )
    }
}
