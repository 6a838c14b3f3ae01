/*
 * Reruns one of three analog time picker composables with the state, modifier, colors, flag and
 * change flags captured at construction. The five-argument constructor always gives id 2, the
 * clock face. The six-argument constructor takes id from its caller.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

// Recomposition callback; id 0 vertical picker, id 1 horizontal picker, id 2 clock face.
class `TimePickerKt$$ExternalSyntheticLambda3` : Function2<Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val state: AnalogTimePickerState
    @JvmField val modifier: Modifier
    @JvmField val colors: TimePickerColors
    @JvmField val flag: Boolean
    @JvmField val changed: Int

    constructor(modifier: Modifier, state: AnalogTimePickerState, colors: TimePickerColors, flag: Boolean, changed: Int) {
        this.id = 2
        this.modifier = modifier
        this.state = state
        this.colors = colors
        this.flag = flag
        this.changed = changed
    }

    constructor(state: AnalogTimePickerState, modifier: Modifier, colors: TimePickerColors, flag: Boolean, changed: Int,
            id: Int) {
        this.id = id
        this.state = state
        this.modifier = modifier
        this.colors = colors
        this.flag = flag
        this.changed = changed
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        when (id) {
            // Every branch passes the flags first and the modifier and flag last, after the
            // composer. All three OR 1 into changed before updateChangedFlags, so they differ only
            // in which composable is called.
            0 -> TimePickerKt.VerticalTimePicker(Updater.updateChangedFlags(changed or 1), state, colors, composer,
                modifier, flag)
            1 -> TimePickerKt.HorizontalTimePicker(Updater.updateChangedFlags(changed or 1), state, colors, composer,
                modifier, flag)
            else -> TimePickerKt.ClockFace(Updater.updateChangedFlags(changed or 1), state, colors, composer,
                modifier, flag)
        }
    }
}
