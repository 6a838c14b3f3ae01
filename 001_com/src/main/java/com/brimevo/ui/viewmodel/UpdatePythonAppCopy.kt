package com.brimevo.ui.viewmodel

import com.brimevo.data.model.PythonAppConfig
import com.brimevo.data.model.WebApp

/**
 * Builds the updated [WebApp] for `MainViewModel.updatePythonApp`; a blank [name] keeps the existing one.
 */
internal class UpdatePythonAppCopy(
    private val name: String,
    private val pythonAppConfig: PythonAppConfig,
) {
    /**
     * Whitespace-only [name] keeps existing.name. [pythonAppConfig] replaces the stored config
     * whole, and updatedAt is set to the current time.
     */
    operator fun invoke(existing: WebApp, newName: String): WebApp {
        return existing.copy(
            name = name.ifBlank { existing.name },
            themeType = newName,
            pythonAppConfig = pythonAppConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
}
