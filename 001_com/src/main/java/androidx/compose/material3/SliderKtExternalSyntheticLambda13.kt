/*
 * Handles the two thumbs of a RangeSliderState. Cases 0 and 2 store measured thumb sizes, and the
 * other cases apply a new range: 0 and 1 act on the start thumb, and 2 and the rest act on the end
 * thumb.
 */
package androidx.compose.material3

import androidx.compose.ui.unit.IntSize

class SliderKtExternalSyntheticLambda13(
    private val state: RangeSliderState,
    // Selects which of the merged lambda bodies runs
    private val switching: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        return when (switching) {
            0 -> {
                val intSize = obj as IntSize
                // IntSize packs the width in the high 32 bits and the height in the low 32. For
                // example, 0x0000002A00000010 gives a width of 42.0 and a height of 16.0.
                state.startThumbWidth =
                    ((intSize.packedValue shr 32) and 0xFFFFFFFFL).toInt().toFloat()
                state.startThumbHeight =
                    (intSize.packedValue and 0xFFFFFFFFL).toInt().toFloat()
                Unit
            }

            1 -> {
                val sliderRange = obj as SliderRange
                val function1 = state.onValueChange
                // When a listener is set, it receives the whole range and activeRangeStart is left
                // untouched. Otherwise, only the start is written.
                if (function1 != null) {
                    function1.invoke(sliderRange)
                } else {
                    state.activeRangeStart = sliderRange.start
                }
                Unit
            }

            2 -> {
                val intSize = obj as IntSize
                state.endThumbWidth =
                    ((intSize.packedValue shr 32) and 0xFFFFFFFFL).toInt().toFloat()
                state.endThumbHeight =
                    (intSize.packedValue and 0xFFFFFFFFL).toInt().toFloat()
                Unit
            }

            else -> {
                val sliderRange = obj as SliderRange
                val function1 = state.onValueChange
                // Mirrors the start case, but when no listener is set it writes only endInclusive,
                // to activeRangeEnd.
                if (function1 != null) {
                    function1.invoke(sliderRange)
                } else {
                    state.activeRangeEnd = sliderRange.endInclusive
                }
                Unit
            }
        }
    }
}
