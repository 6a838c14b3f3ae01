/*
 * State transform for updateEditState that copies EditState with bgmConfig set to the captured
 * config and leaves other fields intact.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.BgmConfig
import com.brimevo.ui.viewmodel.EditState

/**
 * BgmConfig 更新函数
 */
internal class SetBgmConfig(
    private val config: BgmConfig
) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        bgmConfig = config
    )
}
