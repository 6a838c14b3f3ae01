/*
 * Routes each click on a button-prompt dialog to one of two shared handlers, chosen by the id
 * fixed at construction: 0 picks the first handler and any other value picks the rest handler.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

class ButtonPromptClickListener(
    private val result: GeckoResult<*>,
    private val prompt: GeckoSession.PromptDelegate.ButtonPrompt,
    private val id: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = when (id) {
        0 -> SetupPromptDelegate1.buttonPromptClickFirst(result, prompt, dialog, which)
        else -> SetupPromptDelegate1.buttonPromptClickRest(result, prompt, dialog, which)
    }
}
