/*
 * Routes twenty-nine different one-argument callbacks, each needing one captured MutableState,
 * through a single (Any?) -> Any? type. The caller fixes kind and state at construction. invoke
 * then casts the incoming p1 to the type the chosen target expects, narrows the state with
 * typed(), and returns whatever the target returns. A null or wrongly typed p1 makes the cast
 * throw. A state with the wrong value type passes typed() and only fails when the target reads it.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Shared one-argument callback that captures a single state; [kind] selects the lambda body to run.
class BgmSelectorKtExternalSyntheticLambda23(
    val kind: Int,
    val state: MutableState<*>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 each pick one target; every other value, negative ones included, falls
        // through to onNotificationSoundChange.
        return when (kind) {
            // Kinds 0, 13, 22 and 24 take a DisposableEffectScope, so those instances fit as
            // DisposableEffect bodies, and the target's result is returned unchanged.
            0 -> releaseBgmPreviewOnDispose(state.typed(), p1 as DisposableEffectScope)
            1 -> onActivationCodeInput(state.typed(), p1 as String)
            // The Float kinds 2, 11 and 12 match the shape of a slider's value callback.
            2 -> onActivationSliderChange(state.typed(), p1 as Float)
            3 -> onActivationTitleInput(state.typed(), p1 as String)
            4 -> onActivationToggle(state.typed(), p1 as Boolean)
            5 -> onActivationSubtitleInput(state.typed(), p1 as String)
            6 -> onActivationHintInput(state.typed(), p1 as String)
            7 -> onActivationButtonTextInput(state.typed(), p1 as String)
            8 -> onActivationSuccessTextInput(state.typed(), p1 as String)
            9 -> onActivationErrorTextInput(state.typed(), p1 as String)
            10 -> onActivationCodeListInput(state.typed(), p1 as String)
            11 -> onActivationDelaySliderChange(state.typed(), p1 as Float)
            12 -> onAutoStartDelaySliderChange(state.typed(), p1 as Float)
            13 -> releaseBgmPlaylistOnDispose(state.typed(), p1 as DisposableEffectScope)
            14 -> onBgmFilePicked(state.typed(), p1 as Uri)
            15 -> bgmListContent(state.typed(), p1 as LazyListScope)
            16 -> onBgmTextInput(state.typed(), p1 as String)
            17 -> onCategoryNameInput(state.typed(), p1 as String)
            18 -> onIconGeneratorToggle(state.typed(), p1 as Boolean)
            // The List<*> cast checks only that p1 is a List, not the type of its elements.
            19 -> onIconImagesPicked(state.typed(), p1 as List<*>)
            20 -> onIconPromptInput(state.typed(), p1 as String)
            21 -> onLanguageMenuExpandedChange(state.typed(), p1 as Boolean)
            22 -> releaseLrcEditorOnDispose(state.typed(), p1 as DisposableEffectScope)
            23 -> onLrcTextInput(state.typed(), p1 as String)
            24 -> releaseLrcAlignerOnDispose(state.typed(), p1 as DisposableEffectScope)
            25 -> onNodeExtensionNameInput(state.typed(), p1 as String)
            26 -> onNodeExtensionVersionInput(state.typed(), p1 as String)
            27 -> onNodeExtensionPathInput(state.typed(), p1 as String)
            28 -> onNotificationEnabledChange(state.typed(), p1 as Boolean)
            else -> onNotificationSoundChange(state.typed(), p1 as Boolean)
        }
    }

    // The captured state is held untyped; each target lambda fixes its value type.
    @Suppress("UNCHECKED_CAST")
    private fun <T> MutableState<*>.typed(): MutableState<T> = this as MutableState<T>
}
