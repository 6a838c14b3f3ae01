package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

// Shared no-argument callback that captures two states; [kind] selects the lambda body to run.
class BgmSelectorKtExternalSyntheticLambda30(
    val state: MutableState<*>,
    val state1: MutableState<*>,
    val kind: Int,
) : () -> Any? {

    /**
     * Each body gets state, then state1. Because typed() checks nothing, swapping the constructor
     * arguments swaps them silently and fails only inside the body.
     */
    override fun invoke(): Any? {
        // Kinds outside 0 to 11 run the code-editor reset body.
        return when (kind) {
            0 -> toggleBgmPlayback(state.typed(), state1.typed())
            1 -> stopBgmPlayback(state.typed(), state1.typed())
            2 -> showBgmLrcEditor(state.typed(), state1.typed())
            3 -> hideBgmLrcEditor(state.typed(), state1.typed())
            4 -> onIconGeneratorClear(state.typed(), state1.typed())
            5 -> onLrcEditorLineAdd(state.typed(), state1.typed())
            6 -> onLrcAlignerPlayToggle(state.typed(), state1.typed())
            7 -> onLrcAlignerReset(state.typed(), state1.typed())
            8 -> onMusicSearchClear(state.typed(), state1.typed())
            9 -> onUpdateLater(state.typed(), state1.typed())
            10 -> onUpdateIgnore(state.typed(), state1.typed())
            11 -> onStatusBarImageClear(state.typed(), state1.typed())
            else -> onCodeEditorReset(state.typed(), state1.typed())
        }
    }

    // The captured states are held untyped; each target lambda fixes their value types.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
