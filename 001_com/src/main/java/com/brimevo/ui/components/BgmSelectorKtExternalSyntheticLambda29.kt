package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

// Shared no-argument callback that captures four states; [kind] selects the lambda body to run.
class BgmSelectorKtExternalSyntheticLambda29(
    val state: MutableState<*>,
    val state1: MutableState<*>,
    val state2: MutableState<*>,
    val state3: MutableState<*>,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Only kind 0 resets the BGM selection, and every other value resets the activation input.
        // The states pass unchecked in declaration order.
        return when (kind) {
            0 -> resetBgmSelection(state.typed(), state1.typed(), state2.typed(), state3.typed())
            else -> resetActivationInput(state.typed(), state1.typed(), state2.typed(), state3.typed())
        }
    }

    // The captured states are held untyped; each target lambda fixes their value types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
