/*
 * Uses the same nested copy, so the new EditState gets a splashConfig whose autoDismiss is the
 * captured value.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

/** SplashConfig 中的布尔字段 6（autoDismiss） */
internal class SetSplashFlag6(private val value: Boolean) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(
        splashConfig = state.splashConfig.copy(autoDismiss = value)
    )
}
