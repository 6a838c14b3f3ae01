package com.brimevo.ui.components

import androidx.compose.runtime.MutableState

// Shared no-argument callback that captures an action and a state; [kind] selects the lambda body to run.
class BgmSelectorKtExternalSyntheticLambda24(
    val action: () -> Unit,
    val state: MutableState<*>,
    val kind: Int,
) : () -> Any? {

    /**
     * Every body receives the same captured action and state. The state's value type is not
     * checked here, so a state of the wrong type fails only inside the body.
     */
    override fun invoke(): Any? {
        // Kinds outside 0 to 14 all run the code-editor dismiss body.
        return when (kind) {
            0 -> onBgmDialogConfirm(action, state.typed())
            1 -> onBgmDialogDismiss(action, state.typed())
            2 -> onBgmDialogClose(action, state.typed())
            3 -> onIconGeneratorDismiss(action, state.typed())
            4 -> onIconLibraryDismiss(action, state.typed())
            5 -> onLrcEditorDismiss(action, state.typed())
            6 -> onLrcEditorSave(action, state.typed())
            7 -> onLrcAlignerDismiss(action, state.typed())
            8 -> onLrcAlignerSave(action, state.typed())
            9 -> onMusicSearchDismiss(action, state.typed())
            10 -> onMusicSearchConfirm(action, state.typed())
            11 -> onSampleProjectClick(action, state.typed())
            12 -> onUpdateDialogDismiss(action, state.typed())
            13 -> onImageCropConfirm(action, state.typed())
            14 -> onTypedSampleProjectClick(action, state.typed())
            else -> onCodeEditorDismiss(action, state.typed())
        }
    }

    // The captured state is held untyped; each target lambda fixes its value type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
