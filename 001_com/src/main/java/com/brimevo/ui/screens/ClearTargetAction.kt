package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

/** RuntimeDepsScreen 清除目标选择入口 */
internal class ClearTargetAction(
    private val entry: RuntimeEntry,
    private val clearTarget: MutableState<String?>
) : () -> Unit {
    /**
     * Stores only the entry's kind as the clear target.
     */
    override fun invoke() {
        clearTarget.value = entry.kind.name
    }
}
