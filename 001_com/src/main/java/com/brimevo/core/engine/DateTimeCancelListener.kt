/*
 * Forwards cancellation of a date or time picker dialog to a GeckoViewEngine handler chosen by
 * kind, passing the prompt, the shared handled flag, the pending result and the dialog.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Cancel listener for the date/time picker dialogs; [kind] selects the handler. */
class DateTimeCancelListener(
    @JvmField val prompt: GeckoSession.PromptDelegate.DateTimePrompt,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
    @JvmField val kind: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        // Kinds 0 to 4 pick the date, time, date-time, month and week handlers; any other value,
        // such as 5 or -1, reaches the generic prompt handler.
        when (kind) {
            0 -> GeckoViewEngine.onDatePickerCancel(prompt, handled, result, dialog)
            1 -> GeckoViewEngine.onTimePickerCancel(prompt, handled, result, dialog)
            2 -> GeckoViewEngine.onDateTimePickerCancel(prompt, handled, result, dialog)
            3 -> GeckoViewEngine.onMonthPickerCancel(prompt, handled, result, dialog)
            4 -> GeckoViewEngine.onWeekPickerCancel(prompt, handled, result, dialog)
            else -> GeckoViewEngine.onDateTimePromptCancel(prompt, handled, result, dialog)
        }
    }
}
