/*
 * Transform that copies EditState with only isLoadingMedia set to the captured value.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.viewmodel.EditState

internal class SetEditStateLateFlag(private val value: Boolean) : (EditState) -> EditState {
    override fun invoke(state: EditState): EditState = state.copy(isLoadingMedia = value)
}
