/*
 * Holds a year, month and day fixed at construction and, when the time dialog reports an hour and
 * minute, hands all five values with the prompt, handled flag and pending result to
 * GeckoViewEngine in one call.
 */
package com.brimevo.core.engine

import android.app.TimePickerDialog
import android.widget.TimePicker
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Time listener that carries the previously chosen date on to the engine. */
class DateTimeTimeSetListener(
    @JvmField val prompt: GeckoSession.PromptDelegate.DateTimePrompt,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
    @JvmField val year: Int,
    @JvmField val month: Int,
    @JvmField val dayOfMonth: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        GeckoViewEngine.onDateTimeTimeSet(prompt, year, month, dayOfMonth, handled, result, view, hourOfDay, minute)
    }
}
