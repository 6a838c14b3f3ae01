/*
 * Builds a state transform that returns a copy of EditState with apkExportConfig replaced whole
 * and every other field kept.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.ApkExportConfig
import com.brimevo.ui.viewmodel.EditState

/**
 * ApkExportConfig 更新函数
 */
internal class SetApkExportConfig(
    private val config: ApkExportConfig
) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        apkExportConfig = config
    )
}
