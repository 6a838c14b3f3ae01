/*
 * Confirms a month or week choice made on two NumberPickers; the listener reads no values itself
 * but passes both picker references, with the prompt, handled flag, pending result, dialog and
 * button, to a GeckoViewEngine handler.
 */
package com.brimevo.core.engine

import android.content.DialogInterface
import android.widget.NumberPicker
import kotlin.jvm.internal.Ref
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession

/** Click listener for a date/time dialog built from two number pickers; [kind] selects the handler. */
class PickerPairClickListener(
    @JvmField val prompt: GeckoSession.PromptDelegate.DateTimePrompt,
    @JvmField val firstPicker: NumberPicker,
    @JvmField val secondPicker: NumberPicker,
    @JvmField val handled: Ref.BooleanRef,
    @JvmField val result: GeckoResult<GeckoSession.PromptDelegate.PromptResponse>,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Kind 0 selects the month handler; any other value selects the week handler.
        when (kind) {
            0 -> GeckoViewEngine.onMonthPickerConfirm(prompt, firstPicker, secondPicker, handled, result, dialog, which)
            else -> GeckoViewEngine.onWeekPickerConfirm(prompt, firstPicker, secondPicker, handled, result, dialog, which)
        }
    }
}
