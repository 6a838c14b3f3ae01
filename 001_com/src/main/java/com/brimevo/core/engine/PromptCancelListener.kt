/*
 * Forwards cancellation of a choice or color prompt dialog to GeckoViewEngine, narrowing the
 * stored BasePrompt to the subtype the chosen handler expects.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Cancel listener for choice and color prompts; [kind] selects the handler. */
class PromptCancelListener(
    @JvmField val prompt: GeckoSession.PromptDelegate.BasePrompt,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
    @JvmField val kind: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        // Kinds 0 and 1 cast the prompt to ChoicePrompt for the choice prompt and choice list
        // handlers; any other value casts it to ColorPrompt, so kind must match the prompt type or
        // the cast throws ClassCastException.
        when (kind) {
            0 -> GeckoViewEngine.onChoicePromptCancel(
                prompt as GeckoSession.PromptDelegate.ChoicePrompt, handled, result, dialog
            )
            1 -> GeckoViewEngine.onChoiceListCancel(
                prompt as GeckoSession.PromptDelegate.ChoicePrompt, handled, result, dialog
            )
            else -> GeckoViewEngine.onColorPromptCancel(
                prompt as GeckoSession.PromptDelegate.ColorPrompt, handled, result, dialog
            )
        }
    }
}
