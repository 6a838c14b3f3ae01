/*
 * Holds every argument of the Slider overload that takes startContent and endContent, and calls
 * that Slider again with them whenever it is invoked with a Composer.
 */
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

class SliderLambda7(
    val value: Float,
    val onValueChange: ((Float) -> Unit),
    val modifier: Modifier,
    val enabled: Boolean,
    val onValueChangeFinished: (() -> Unit)?,
    val colors: SliderColors,
    val interactionSource: MutableInteractionSource,
    val steps: Int,
    val startContent: ComposableLambdaImpl,
    val endContent: ComposableLambdaImpl,
    val valueRange: ClosedFloatingPointRange<Float>,
    val changed: Int,
    val changed2: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Both flag words go through updateChangedFlags, but only changed gets its lowest bit set first,
   * so 4 becomes 5. The arguments follow this overload's order, with valueRange last before the
   * composer.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit =
      androidx.compose.material3.Slider(value, onValueChange, modifier, enabled,
      onValueChangeFinished, colors, interactionSource, steps, startContent, endContent,
      valueRange, p1, Updater.updateChangedFlags(changed or 1), Updater.updateChangedFlags(changed2))
}
