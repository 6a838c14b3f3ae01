/*
 * Draws a slider track from SliderDefaults with the captured colors and enabled flag. It uses the
 * RangeSliderState variant for switching 0 and the SliderState variant otherwise.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer

class SliderKtExternalSyntheticLambda2(
    // Selects which of the merged lambda bodies runs
    private val switching: Int,
    private val colors: SliderColors,
    private val enabled: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p0 must be the state type of the chosen branch and p1 a Composer. The remaining track
     * arguments are passed as null or 0.0f.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        return when (switching) {
            0 -> {
                // The incoming p2 keeps only the bits in 0xe and is then ORed with 0x6000000. For
                // example, p2 = 0x17 becomes 0x6000006.
                SliderDefaults.Track_4EFweAY_2(
                    p0 as RangeSliderState,
                    null,
                    enabled,
                    colors,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    p1 as Composer,
                    (p2 as Int) and 0xe or 0x6000000
                )
                Unit
            }

            else -> {
                SliderDefaults.Track_4EFweAY(
                    p0 as SliderState,
                    null,
                    enabled,
                    colors,
                    null,
                    null,
                    0.0f,
                    0.0f,
                    p1 as Composer,
                    (p2 as Int) and 0xe or 0x6000000
                )
                Unit
            }
        }
    }
}
