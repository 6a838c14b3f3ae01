package com.brimevo.ui.viewmodel

import com.brimevo.data.model.NodeJsConfig
import com.brimevo.data.model.WebApp

/**
 * Builds the updated [WebApp] for `MainViewModel.updateNodeJsApp`; a blank [name] keeps the existing one.
 */
internal class UpdateNodeJsAppCopy(
    private val name: String,
    private val nodejsConfig: NodeJsConfig,
) {
    /**
     * Whitespace-only [name] keeps existing.name. [nodejsConfig] replaces the stored config whole,
     * and updatedAt is set to the current time.
     */
    operator fun invoke(existing: WebApp, newName: String): WebApp {
        return existing.copy(
            name = name.ifBlank { existing.name },
            themeType = newName,
            nodejsConfig = nodejsConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
}
