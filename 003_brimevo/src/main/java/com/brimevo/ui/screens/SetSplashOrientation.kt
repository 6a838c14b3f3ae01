package com.brimevo.ui.screens

import com.brimevo.data.model.SplashOrientation
import com.brimevo.ui.viewmodel.EditState

/** SplashConfig 中的屏幕方向字段 */
internal class SetSplashOrientation(private val value: SplashOrientation) : (EditState) -> EditState {
    /**
     * Replaces only orientation; the rest of splashConfig and EditState is kept.
     */
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(orientation = value)
    )
}
