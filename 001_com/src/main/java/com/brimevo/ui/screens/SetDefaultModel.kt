/*
 * Marks the given saved model as the default, by its id.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.AiConfigManager
import com.brimevo.data.model.SavedModel

internal suspend fun setDefaultModel(manager: AiConfigManager, model: SavedModel) {
    manager.setDefaultModel(model.id)
}
