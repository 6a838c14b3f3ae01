/*
 * Draws a slider thumb by calling SliderDefaults.Thumb_9LiSoMs with the interaction source, colors
 * and enabled flag captured at construction, and switching picks one of three call variants.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

class SliderKtExternalSyntheticLambda0(
    private val interactionSource: MutableInteractionSource,
    private val colors: SliderColors,
    private val enabled: Boolean,
    // Selects which of the merged lambda bodies runs
    private val switching: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only p1 is read and it must be a Composer, or the cast throws. p0 and p2 are ignored, and
     * the result is always Unit.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        // Cases 0 and 1 make the same call. The else case differs only in the last integer
        // argument, 196608 instead of 196614.
        return when (switching) {
            0 -> {
                SliderDefaults.Thumb_9LiSoMs(
                    interactionSource, null, colors, enabled,
                    0L, p1 as Composer,
                    196614
                )
                Unit
            }

            1 -> {
                SliderDefaults.Thumb_9LiSoMs(
                    interactionSource, null, colors, enabled,
                    0L, p1 as Composer,
                    196614
                )
                Unit
            }

            else -> {
                SliderDefaults.Thumb_9LiSoMs(
                    interactionSource, null, colors, enabled,
                    0L, p1 as Composer,
                    196608
                )
                Unit
            }
        }
    }
}
