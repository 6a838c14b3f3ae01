/*
 * Transform that copies EditState with hasSplashEnabled set to the captured value, leaving
 * everything else unchanged.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/**
 * EditState 中的某个布尔字段的更新函数
 */
internal class SetEditStateFlag(
    private val value: Boolean
) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        hasSplashEnabled = value
    )
}
