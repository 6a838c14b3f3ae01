/*
 * Rebuilds a time picker part when Compose asks for recomposition, by calling back into
 * TimePickerKt with the arguments captured at construction. The id fixed by the constructor picks
 * the composable. Id 0 calls TimePicker_mT9BvqQ, id 1 the horizontal period toggle, and any other
 * value the vertical toggle.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

// Recomposition callback; id picks the time picker part that is redrawn.
class `TimePickerKt$$ExternalSyntheticLambda1` : Function2<Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val state: TimePickerState
    @JvmField val modifier: Modifier
    @JvmField val colors: TimePickerColors
    @JvmField val changed: Int

    // The last argument is ignored: this form always redraws the whole picker.
    constructor(state: TimePickerState, modifier: Modifier, colors: TimePickerColors, changed: Int, ignoredId: Int) {
        this.id = 0
        this.state = state
        this.modifier = modifier
        this.colors = colors
        this.changed = changed
    }

    /**
     * This form keeps the caller's id, so it can produce any of the three branches, unlike the
     * first constructor.
     */
    constructor(modifier: Modifier, state: TimePickerState, colors: TimePickerColors, changed: Int, id: Int) {
        this.id = id
        this.modifier = modifier
        this.state = state
        this.colors = colors
        this.changed = changed
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (id) {
            0 -> {
                // Only this branch passes changed as an ordinary argument and builds its flags
                // from 1 alone. The toggle branches OR 1 into changed before updateChangedFlags.
                val updateChangedFlags = Updater.updateChangedFlags(1)
                TimePickerKt.TimePicker_mT9BvqQ(state, modifier, colors, changed, composer, updateChangedFlags)
            }
            1 -> TimePickerKt.HorizontalPeriodToggle(modifier, state, colors, composer,
                Updater.updateChangedFlags(changed or 1))
            else -> TimePickerKt.VerticalPeriodToggle(modifier, state, colors, composer,
                Updater.updateChangedFlags(changed or 1))
        }
    }
}
