/*
 * Forwards each click on a before-unload dialog, with its pending result and prompt, to a shared
 * handler: id 0 picks the first handler and every other id picks the rest handler.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

class BeforeUnloadPromptClickListener(
    private val result: GeckoResult<*>,
    private val prompt: GeckoSession.PromptDelegate.BeforeUnloadPrompt,
    private val id: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = when (id) {
        0 -> SetupPromptDelegate1.beforeUnloadPromptClickFirst(result, prompt, dialog, which)
        else -> SetupPromptDelegate1.beforeUnloadPromptClickRest(result, prompt, dialog, which)
    }
}
