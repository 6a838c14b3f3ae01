package com.brimevo.ui.viewmodel

import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.first

/**
 * Load the existing [WebApp] referenced by this action.
 */
internal class UpdateAppLoadExisting(
    private val model: MainViewModel,
    private val appId: Long,
) {
    /**
     * Takes only the current emission and stops collecting. The result may be null, so callers
     * handle a missing app.
     */
    suspend operator fun invoke(): WebApp? {
        return model.repository.getWebAppById(appId).first()
    }
}
