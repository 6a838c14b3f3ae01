/*
 * Hands a sample web app straight to repository.createWebApp and returns its result.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.WebApp

internal suspend fun MainViewModel.createSampleAppInRepository(app: WebApp) =
    repository.createWebApp(app)
