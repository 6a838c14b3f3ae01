/*
 * Clears the built-in order hold by writing null into the shared state on each call.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState

internal class BuiltinClearOrderHold(
    private val builtinOrderHoldDelegate: MutableState<List<String>?>,
) : () -> Unit {
    override fun invoke() {
        builtinOrderHoldDelegate.value = null
    }
}
