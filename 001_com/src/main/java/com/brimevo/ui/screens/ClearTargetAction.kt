package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** RuntimeDepsScreen 清除目标选择入口 */
private class ClearTargetAction(
    private val entry: RuntimeEntry,
    private val clearTarget: MutableState<com.brimevo.core.disguise.RuntimeKit.Kind?>
) : () -> Unit {
    /**
     * Passes only the entry's kind, together with the nullable target holder.
     */
    override fun invoke() = runtimeDepsScreenClearTarget(clearTarget, entry.kind)
}
