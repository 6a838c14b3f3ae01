package com.brimevo.ui.viewmodel

import com.brimevo.data.model.GoAppConfig
import com.brimevo.data.model.WebApp

/**
 * Builds the updated [WebApp] for `MainViewModel.updateGoApp`; a blank [name] keeps the existing one.
 */
internal class UpdateGoAppCopy(
    private val name: String,
    private val goAppConfig: GoAppConfig,
) {
    /**
     * updatedAt is read from the clock on every call, so two copies built from one app can differ.
     * A blank [name] keeps the existing name.
     */
    operator fun invoke(existing: WebApp, newName: String): WebApp {
        return existing.copy(
            name = name.ifBlank { existing.name },
            themeType = newName,
            goAppConfig = goAppConfig,
            updatedAt = System.currentTimeMillis()
        )
    }
}
