/*
 * Looks up the full app by the summary's id and hands it to the core-edit callback; a null lookup
 * is ignored.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.WebApp
import com.brimevo.ui.viewmodel.MainViewModel

/** 列表项 → getWebApp → onEditAppCore；应用不存在时不做任何事 */
internal suspend fun editAppCoreFromSummary(
    viewModel: MainViewModel,
    summary: WebAppSummary,
    onEditAppCore: (WebApp) -> Unit,
) {
    viewModel.getWebApp(summary.id)?.let { app -> onEditAppCore(app) }
}
