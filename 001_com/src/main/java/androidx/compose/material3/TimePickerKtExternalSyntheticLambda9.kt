/*
 * Re-runs one of three time picker clock display composables with a captured state, colors and
 * changed flags. Id 0 gives the vertical layout, id 1 the horizontal one, and any other id the
 * number display.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

// Shared composable lambda class; $r8$classId selects which clock display is recomposed.
class `TimePickerKt$$ExternalSyntheticLambda9`(
    state: TimePickerState?,
    colors: TimePickerColors?,
    changed: Int,
    classId: Int
) : Function2<Any?, Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId

    @JvmField
    val `f$0`: TimePickerState? = state

    @JvmField
    val `f$1`: TimePickerColors? = colors

    @JvmField
    val `f$2`: Int = changed

    /**
     * changedArg is ignored. Every branch passes the captured f$2 with bit 0 set through
     * updateChangedFlags, so the flags always come from construction time.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        when (`$r8$classId`) {
            0 -> {
                TimePickerKt.VerticalClockDisplay(`f$0`, `f$1`, composer, Updater.updateChangedFlags(`f$2` or 1))
                return Unit
            }
            1 -> {
                TimePickerKt.HorizontalClockDisplay(`f$0`, `f$1`, composer, Updater.updateChangedFlags(`f$2` or 1))
                return Unit
            }
            else -> {
                TimePickerKt.ClockDisplayNumbers(`f$0`, `f$1`, composer, Updater.updateChangedFlags(`f$2` or 1))
                return Unit
            }
        }
    }
}
