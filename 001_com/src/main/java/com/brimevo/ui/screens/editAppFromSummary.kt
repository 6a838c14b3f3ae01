/*
 * Looks up the full app by the summary's id and hands it to the edit callback; a null lookup is
 * ignored.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

/** 列表项 → getWebApp → onEditApp；应用不存在时不做任何事 */
internal suspend fun editAppFromSummary(
    viewModel: MainViewModel,
    summary: WebAppSummary,
    onEditApp: (WebApp) -> Unit,
) {
    viewModel.getWebApp(summary.id)?.let { app -> onEditApp(app) }
}
