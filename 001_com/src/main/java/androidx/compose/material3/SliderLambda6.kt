/*
 * Calls the Slider composable again with the arguments captured when this object was built, so
 * recomposition can rerun it as a plain (Composer, Int) function.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

class SliderLambda6(
    val value: Float,
    val onValueChange: ((Float) -> Unit),
    val modifier: Modifier,
    val enabled: Boolean,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
    val onValueChangeFinished: (() -> Unit)?,
    val colors: SliderColors,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed2: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * changed gets its lowest bit set before going through updateChangedFlags, so 6 becomes 7.
   * changed2 is passed on exactly as stored.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit =
      androidx.compose.material3.Slider(value, onValueChange, modifier, enabled, valueRange, steps,
      onValueChangeFinished, colors, interactionSource, p1, Updater.updateChangedFlags(changed or 1),
      changed2)
}
