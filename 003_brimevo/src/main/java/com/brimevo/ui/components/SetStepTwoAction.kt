/*
 * Sets the step state to 2 each time it is invoked, whatever the current step is.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableIntState

/**
 * 切换到第 2 步。
 */
internal class SetStepTwoAction(
    private val currentStepState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        currentStepState.intValue = 2
    }
}
