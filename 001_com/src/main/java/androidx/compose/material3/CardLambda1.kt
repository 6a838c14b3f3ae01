/*
 * Repeats a Card call (classId 0) or an OutlinedCard call (any other classId) with the exact
 * arguments captured at construction, so the same card call can run again given only a Composer.
 */
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// compose-material3
class CardLambda1(val onClick: Function0<Unit>, val modifier: Modifier, val enabled: Boolean, val shape: Shape, val colors: CardColors, val elevation: CardElevation, val stroke: BorderStroke?, val source: MutableInteractionSource?, val content: Function3<Any, Composer, Int, Unit>, val flags: Int, val flags1: Int, val classId: Int) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored. The flags are rebuilt from the captured flags with
     * the lowest bit set and passed through updateChangedFlags, while flags1 is forwarded
     * unchanged.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        when (this.classId) {
            0 -> {
                val updatedFlags = Updater.updateChangedFlags(this.flags or 1)
                Card(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.stroke, this.source, this.content, composer, updatedFlags, this.flags1)
            }
            else -> {
                val updatedFlags = Updater.updateChangedFlags(this.flags or 1)
                OutlinedCard(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.stroke, this.source, this.content, composer, updatedFlags, this.flags1)
            }
        }
    }
}
