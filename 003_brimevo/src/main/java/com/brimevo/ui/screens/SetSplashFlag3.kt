/*
 * Transform that rewrites only showText inside splashConfig, copying both the nested config and
 * the outer EditState.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** SplashConfig 中的布尔字段 3（showText） */
internal class SetSplashFlag3(private val value: Boolean) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(showText = value)
    )
}
