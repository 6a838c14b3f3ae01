/*
 * Preferences edit step that stores the given model id as the default, or deletes the default
 * entry when the id is null.
 */
package com.brimevo.core.ai

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDefaultModelUpdate(
    private val modelId: String?
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        if (modelId != null) {
            mutablePreferences.set(AiConfigManager.KEY_DEFAULT_MODEL, modelId)
        } else {
            mutablePreferences.remove(AiConfigManager.KEY_DEFAULT_MODEL)
        }
    }
}
