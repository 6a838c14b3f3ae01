/*
 * Hands a web app straight to repository.createWebApp and returns its result.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.WebApp

internal suspend fun MainViewModel.createAppInRepository(webApp: WebApp) =
    repository.createWebApp(webApp)
