package com.brimevo.ui.viewmodel

import com.brimevo.data.model.PhpAppConfig
import com.brimevo.data.model.WebApp

/**
 * Builds the updated [WebApp] for `MainViewModel.updatePhpApp`; a blank [name] keeps the existing one.
 */
internal class UpdatePhpAppCopy(
    private val name: String,
    private val phpAppConfig: PhpAppConfig,
) {
    /**
     * Whitespace-only [name] keeps existing.name. [phpAppConfig] replaces the stored config whole,
     * and updatedAt is set to the current time.
     */
    operator fun invoke(existing: WebApp, newName: String): WebApp {
        return existing.copy(
            name = name.ifBlank { existing.name },
            themeType = newName,
            phpAppConfig = phpAppConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
}
