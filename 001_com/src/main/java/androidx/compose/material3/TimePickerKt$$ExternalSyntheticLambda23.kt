/*
 * Composes the label for one period toggle button. It reads the localized AM or PM string from
 * resources and draws it with the TextStyle captured at construction. Every other Text argument is
 * left at its default, as the default mask 131070 signals.
 */
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.internal.ShapeUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.text.TextStyle

// Period toggle label: id 0 shows AM, any other id shows PM.
class `TimePickerKt$$ExternalSyntheticLambda23`(style: TextStyle, id: Int) : Function3<RowScope, Composer, Int, Unit> {
    @JvmField val id: Int = id
    @JvmField val style: TextStyle = style

    override fun invoke(scope: RowScope, composer: Composer, changedFlags: Int) {
        val gapComposer = composer as GapComposer
        when (id) {
            // Unlike the lambdas that take only a composer, this skip test masks 0x11 and compares
            // the result against 16. When the test fails, the label group is skipped and the
            // previous text stays.
            0 -> if (gapComposer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(ShapeUtilKt.getString_2EP1pXo(gapComposer, R.string.m3c_time_picker_am), null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, gapComposer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
            else -> if (gapComposer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                TextKt.Text_Nvy7gAk(ShapeUtilKt.getString_2EP1pXo(gapComposer, R.string.m3c_time_picker_pm), null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, gapComposer, 0, 0, 131070)
            } else {
                gapComposer.skipToGroupEnd()
            }
        }
    }
}
