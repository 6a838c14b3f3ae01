package com.brimevo.ui.viewmodel

import com.brimevo.data.model.WebApp

/**
 * Forward [updatedApp] to [WebAppRepository.updateWebApp] via the host's repository.
 */
internal class UpdateAppSaveAction(
    private val model: MainViewModel,
    private val updatedApp: WebApp,
) {
    /**
     * Writes [updatedApp] exactly as given, with no merge against the stored row.
     */
    suspend operator fun invoke() {
        model.repository.updateWebApp(updatedApp)
    }
}
