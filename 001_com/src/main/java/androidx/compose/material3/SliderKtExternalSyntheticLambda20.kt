/*
 * Handles callbacks for a single SliderState: it forwards a new value, stores the measured thumb
 * size, snaps a dragged value to a step and commits it, or ends a gesture. A value change goes to
 * onValueChange when that is set and is written to state.value otherwise.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.lerp
import kotlin.math.abs

class SliderKtExternalSyntheticLambda20(
    private val state: SliderState,
    // Selects which of the merged lambda bodies runs
    private val switching: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        return when (switching) {
            0 -> {
                val onValueChange = state.onValueChange
                if (onValueChange != null) {
                    onValueChange.invoke(obj as Float)
                } else {
                    state.value = obj as Float
                }
                Unit
            }

            1 -> {
                val intSize = obj as IntSize
                // The width comes from the high 32 bits of the packed IntSize and the height from
                // the low 32, and both are stored as Int pixels.
                state.thumbWidth =
                    (intSize.packedValue shr 32 and 0xFFFFFFFFL).toInt()
                state.thumbHeight =
                    (intSize.packedValue and 0xFFFFFFFFL).toInt()
                Unit
            }

            2 -> {
                val valueRange = state.valueRange
                // Clamps the value to the range first. coerceIn throws if the range start exceeds
                // its end.
                var floatValue = (obj as Float).coerceIn(valueRange.start, valueRange.endInclusive)
                val steps = state.steps
                var z = false
                // With steps 0 there is no snapping. Steps of Int.MAX_VALUE overflow tickCount to
                // a negative number, which also skips snapping.
                if (steps > 0) {
                    val tickCount = steps + 1
                    if (tickCount >= 0) {
                        // Snap the value to the nearest tick of the range
                        var minDistance = Float.MAX_VALUE
                        var nearest = floatValue
                        var tick = 0
                        // Walks ticks 0 to tickCount. For the range 0..10 with steps 4, the ticks
                        // are 0, 2, 4, 6, 8 and 10. A value of 5 snaps to 6, because the <= test
                        // lets a later tick win a tie.
                        while (true) {
                            val tickValue = lerp(
                                valueRange.start,
                                valueRange.endInclusive,
                                tick.toFloat() / tickCount
                            )
                            val distance = tickValue - floatValue
                            if (abs(distance) <= minDistance) {
                                minDistance = abs(distance)
                                nearest = tickValue
                            }
                            if (tick == tickCount) {
                                floatValue = nearest
                                break
                            }
                            tick++
                        }
                    }
                }
                // Only a changed value is reported, followed by onValueChangeFinished, and the
                // result is true. An unchanged value returns false and triggers no callbacks.
                if (floatValue != state.value) {
                    if (floatValue != state.value) {
                        val onValueChange = state.onValueChange
                        if (onValueChange != null) {
                            onValueChange.invoke(floatValue)
                        } else {
                            state.value = floatValue
                        }
                    }
                    state.onValueChangeFinished?.invoke()
                    z = true
                }
                z
            }

            else -> {
                // A zero delta is dispatched before gestureEndAction runs.
                state.dispatchRawDelta(0.0f)
                state.gestureEndAction.invoke()
                Unit
            }
        }
    }
}
