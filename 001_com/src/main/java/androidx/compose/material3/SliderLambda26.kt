/*
 * Handles a requested value for one range slider thumb. It clamps the value into the full range
 * and, when that thumb has steps, snaps it to the nearest step point. The new pair is then applied
 * either through the state's onValueChange callback or by writing both active ends directly. The
 * result is false only when the snapped value equals the thumb's current position. The two
 * branches mirror each other and differ in which step count applies, which end moves and which end
 * is compared.
 */
package androidx.compose.material3

import androidx.compose.ui.util.lerp
import kotlin.math.abs

// Progress action for a range slider thumb: 0 moves the start, otherwise the end.
class `SliderKt$$ExternalSyntheticLambda26`(
    range: ClosedFloatingPointRange<Float>,
    state: RangeSliderState,
    classId: Int
) : Function1<Float, Boolean> {
    @JvmField val `$r8$classId`: Int = classId
    @JvmField val `f$0`: ClosedFloatingPointRange<Float> = range
    @JvmField val `f$1`: RangeSliderState = state

    override fun invoke(value: Float): Boolean {
        var changed = true
        val state = `f$1`
        val range = `f$0`
        when (`$r8$classId`) {
            0 -> {
                val start = range.start
                val end = range.endInclusive
                // coerceIn throws IllegalArgumentException if range.start is greater than
                // range.endInclusive.
                var newValue = value.coerceIn(start, end)
                // Snap to the nearest step when steps are set
                if (state.startSteps > 0) {
                    // Step points run from index 0 to steps + 1 inclusive, so there are steps
                    // interior points plus both ends; range 0..10 with 4 steps gives 0, 2, 4, 6,
                    // 8, 10.
                    val lastIndex = state.startSteps + 1
                    if (lastIndex >= 0) {
                        var minDistance = Float.MAX_VALUE
                        var closest = newValue
                        var index = 0
                        while (true) {
                            val stepValue = lerp(start, end, index.toFloat() / (state.startSteps + 1))
                            val diff = stepValue - newValue
                            // The <= lets a later point win a tie: with those points, 5 is 1 away
                            // from both 4 and 6, so it snaps to 6.
                            if (abs(diff) <= minDistance) {
                                minDistance = abs(diff)
                                closest = stepValue
                            }
                            if (index == lastIndex) {
                                newValue = closest
                                break
                            }
                            index++
                        }
                    }
                }
                // Exact Float comparison; a false result reports that nothing moved, and neither
                // the callback nor the state is touched.
                if (newValue == state.activeRangeStart) {
                    changed = false
                } else {
                    // The end is carried over unchanged from the current state.
                    val newRange = SliderRange(newValue, state.activeRangeEnd)
                    val currentRange = SliderRange(state.activeRangeStart, state.activeRangeEnd)
                    if (newRange != currentRange) {
                        val onValueChange = state.onValueChange
                        // When a callback is set it alone decides the new state. The fields are
                        // written directly only when there is no callback, and both ends are
                        // written even though only the start differs.
                        if (onValueChange != null) {
                            onValueChange.invoke(newRange)
                        } else {
                            state.activeRangeStart = newRange.start
                            state.activeRangeEnd = newRange.endInclusive
                        }
                    }
                }
                return changed
            }
            else -> {
                val start = range.start
                val end = range.endInclusive
                // Same clamping and snapping as the start branch, but counted with endSteps.
                var newValue = value.coerceIn(start, end)
                // Snap to the nearest step when steps are set
                if (state.endSteps > 0) {
                    val lastIndex = state.endSteps + 1
                    if (lastIndex >= 0) {
                        var minDistance = Float.MAX_VALUE
                        var closest = newValue
                        var index = 0
                        while (true) {
                            val stepValue = lerp(start, end, index.toFloat() / (state.endSteps + 1))
                            val diff = stepValue - newValue
                            if (abs(diff) <= minDistance) {
                                minDistance = abs(diff)
                                closest = stepValue
                            }
                            if (index == lastIndex) {
                                newValue = closest
                                break
                            }
                            index++
                        }
                    }
                }
                // Compared against the end thumb, so a value equal to the current end returns
                // false.
                if (newValue == state.activeRangeEnd) {
                    changed = false
                } else {
                    // The start is kept as the state currently holds it.
                    val newRange = SliderRange(state.activeRangeStart, newValue)
                    val currentRange = SliderRange(state.activeRangeStart, state.activeRangeEnd)
                    if (newRange != currentRange) {
                        val onValueChange = state.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(newRange)
                        } else {
                            state.activeRangeStart = newRange.start
                            state.activeRangeEnd = newRange.endInclusive
                        }
                    }
                }
                return changed
            }
        }
    }
}
