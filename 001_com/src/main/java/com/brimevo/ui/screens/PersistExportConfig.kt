/*
 * Saves a pending export config for a web app by passing only its id to the build-screen
 * persistence helper.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ApkExportConfig
import com.brimevo.data.model.WebApp
import com.brimevo.data.repository.WebAppRepository

internal suspend fun persistExportConfig(repository: WebAppRepository, webApp: WebApp, pending: ApkExportConfig) {
    persistBuildScreenExportConfig(repository, webApp.id, pending)
}
