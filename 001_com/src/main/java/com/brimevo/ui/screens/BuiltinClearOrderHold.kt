package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class BuiltinClearOrderHold(
    private val builtinOrderHoldDelegate: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        // Always passes null along with the built-in order hold state.
        pluginManagerScreenLambda81Lambda80Lambda52(builtinOrderHoldDelegate, null)
    }
}
