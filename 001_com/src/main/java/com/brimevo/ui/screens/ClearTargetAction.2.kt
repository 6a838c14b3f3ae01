package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** Clear-target action for the given entry. */
internal class ClearTargetAction(
    private val entry: RuntimeEntry,
    private val clearTarget: MutableState<Any?>,
) : () -> Unit {
    /**
     * Stores this entry's kind as the clear target.
     */
    override fun invoke() = setClearTarget(clearTarget, entry.kind)
}
