/*
 * Carries a pending GeckoResult and a prompt so that a dialog click, with its which value, reaches
 * the matching handler in SetupPromptDelegate1.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/**
 * Dialog click listener that forwards to the auth, alert or text prompt handler,
 * chosen by id.
 */
class PromptClickListener(
    private val result: GeckoResult<*>,
    private val prompt: GeckoSession.PromptDelegate.BasePrompt,
    private val id: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (id) {
            // Each branch casts the prompt, so id 0 needs an AuthPrompt, id 1 an AlertPrompt and
            // any other id a TextPrompt, or the click throws ClassCastException.
            0 -> SetupPromptDelegate1.authPromptClick(result, prompt as GeckoSession.PromptDelegate.AuthPrompt, dialog, which)
            1 -> SetupPromptDelegate1.alertPromptClick(result, prompt as GeckoSession.PromptDelegate.AlertPrompt, dialog, which)
            else -> SetupPromptDelegate1.textPromptClick(result, prompt as GeckoSession.PromptDelegate.TextPrompt, dialog, which)
        }
    }
}
