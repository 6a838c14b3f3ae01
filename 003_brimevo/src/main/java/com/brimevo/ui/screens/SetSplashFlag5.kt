/*
 * Transform that copies EditState and its nested splashConfig, setting playVideoToEnd to the
 * captured value and keeping every other field.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** SplashConfig 中的布尔字段 5（playVideoToEnd） */
internal class SetSplashFlag5(private val value: Boolean) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(playVideoToEnd = value)
    )
}
