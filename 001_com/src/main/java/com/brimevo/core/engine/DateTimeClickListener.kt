/*
 * Forwards a button press on a date or time dialog to GeckoViewEngine, passing the prompt, the
 * handled flag, the pending result, the dialog and which button was pressed.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Button listener for date/time dialogs; [kind] selects the handler. */
class DateTimeClickListener(
    @JvmField val prompt: GeckoSession.PromptDelegate.DateTimePrompt,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only kind 0 reaches the primary handler; every other value goes to the secondary one.
        when (kind) {
            0 -> GeckoViewEngine.onDateTimeDialogClick(prompt, handled, result, dialog, which)
            else -> GeckoViewEngine.onDateTimeDialogSecondaryClick(prompt, handled, result, dialog, which)
        }
    }
}
