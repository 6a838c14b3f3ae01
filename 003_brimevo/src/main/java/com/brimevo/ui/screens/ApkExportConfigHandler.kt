/*
 * Adapts a MainViewModel into an ApkExportConfig callback, where each call wraps the config in
 * SetApkExportConfig for updateEditState.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ApkExportConfig
import com.brimevo.ui.viewmodel.MainViewModel

internal class ApkExportConfigHandler(private val viewModel: MainViewModel) : (ApkExportConfig) -> Unit {
    override fun invoke(config: ApkExportConfig) = viewModel.updateEditState(SetApkExportConfig(config))
}
