/*
 * Hands the WebApp to the view model's repository.createWebApp and returns its result.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.model.WebApp

suspend fun saveScrapedWebsiteAppCreate(viewModel: MainViewModel, webApp: WebApp) =
    viewModel.repository.createWebApp(webApp)
