/*
 * Dispatches the confirm button of color, choice and text prompt dialogs to a handler chosen by
 * kind, with two constructors that fill the same four fields; onClick casts prompt and extra back
 * to the types each branch expects.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import android.widget.EditText
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Confirm listener shared by color, choice and text prompts; [kind] selects the handler. */
class PromptConfirmClickListener : DialogInterface.OnClickListener {
    @JvmField val kind: Int
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>
    @JvmField val prompt: GeckoSession.PromptDelegate.BasePrompt
    /**
     * Holds the EditText for text prompts, or the handled flag when built by the other
     * constructor.
     */
    @JvmField val extra: Any

    constructor(
        result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
        prompt: GeckoSession.PromptDelegate.TextPrompt,
        text: EditText
    ) {
        // Fixed at 2 so onClick takes the else branch, where extra is cast back to EditText.
        kind = 2
        this.result = result
        this.prompt = prompt
        extra = text
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> GeckoViewEngine.onColorPromptConfirm(
                prompt as GeckoSession.PromptDelegate.ColorPrompt,
                extra as Ref.BooleanRef, result, dialog, which
            )
            1 -> GeckoViewEngine.onChoicePromptConfirm(
                prompt as GeckoSession.PromptDelegate.ChoicePrompt,
                extra as Ref.BooleanRef, result, dialog, which
            )
            else -> GeckoViewEnginePromptDelegate.onTextPromptConfirm(
                result,
                prompt as GeckoSession.PromptDelegate.TextPrompt, extra as EditText, dialog, which
            )
        }
    }

    constructor(
        prompt: GeckoSession.PromptDelegate.BasePrompt,
        handled: Ref.BooleanRef,
        result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
        kind: Int
    ) {
        // Kind 0 expects a ColorPrompt and 1 a ChoicePrompt, matching the casts in onClick.
        this.kind = kind
        this.prompt = prompt
        extra = handled
        this.result = result
    }
}
