/*
 * Fills in accessibility semantics for one range slider thumb. It marks the thumb disabled when
 * the flag is false, describes its position rounded to two decimals, and registers a progress
 * action that moves that same thumb.
 */
package androidx.compose.material3

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import kotlin.math.roundToInt

// Semantics for one thumb of a range slider: 0 is the end thumb, otherwise the start thumb.
class `SliderKt$$ExternalSyntheticLambda24`(
    flag: Boolean,
    state: RangeSliderState,
    range: ClosedFloatingPointRange<Float>,
    classId: Int
) : Function1<Any?, Any?> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: Boolean = flag
    @JvmField val `f$1`: RangeSliderState = state
    @JvmField val `f$2`: ClosedFloatingPointRange<Float> = range

    override fun invoke(arg: Any?): Any? {
        val range = `f$2`
        val state = `f$1`
        val flag = `f$0`
        val unit = Unit
        // The cast comes before the branch, so an argument that is not a semantics receiver throws
        // for either id.
        val receiver = arg as SemanticsPropertyReceiver
        return when (`$r8$classId`) {
            0 -> {
                if (!flag) {
                    receiver.set(SemanticsProperties.Disabled, unit)
                }
                // For example, an end of 3.14159 scales to 314.159, rounds to 314 and is shown as
                // "3.14".
                receiver.stateDescription = ((state.activeRangeEnd * 100.0f).roundToInt() / 100.0f).toString()
                // Id 1 here and id 0 below must stay paired with the thumb being described, or the
                // action would move the other thumb.
                receiver.setProgress(action = `SliderKt$$ExternalSyntheticLambda26`(range, state, 1))
                unit
            }
            else -> {
                if (!flag) {
                    receiver.set(SemanticsProperties.Disabled, unit)
                }
                receiver.stateDescription = ((state.activeRangeStart * 100.0f).roundToInt() / 100.0f).toString()
                receiver.setProgress(action = `SliderKt$$ExternalSyntheticLambda26`(range, state, 0))
                unit
            }
        }
    }
}
