package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/**
 * SplashConfig 中某个 Int 字段的更新函数
 */
internal class SetSplashIntField(
    private val value: Int
) : (EditState) -> EditState {
    /**
     * Only duration (seconds) is written, stored as given with no range check.
     */
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(duration = value)
    )
}
