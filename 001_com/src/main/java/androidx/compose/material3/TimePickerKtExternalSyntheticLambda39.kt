/*
 * Acts either as a layout-position callback that records geometry into three mutable states, or,
 * for any id other than 0, as a string callback that hands the same three states to a web view
 * function.
 */
package androidx.compose.material3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.unit.DensityKt
import androidx.compose.ui.unit.IntOffset
import com.brimevo.ui.webview.WebViewActivityKt

// Shared lambda class; $r8$classId selects which captured lambda body runs.
class `TimePickerKt$$ExternalSyntheticLambda39`(
    firstState: MutableState<Any?>?,
    secondState: MutableState<Any?>?,
    thirdState: MutableState<Any?>?,
    classId: Int
) : Function1<Any?, Any?> {
    @JvmField
    val `$r8$classId`: Int = classId

    @JvmField
    val `f$0`: MutableState<Any?>? = firstState

    @JvmField
    val `f$1`: MutableState<Any?>? = secondState

    @JvmField
    val `f$2`: MutableState<Any?>? = thirdState

    override fun invoke(value: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val coordinates = value as LayoutCoordinates
                val parentCoordinates = coordinates.getParentCoordinates()
                // Center of the parent, or zero when there is no parent
                val parentCenter = if (parentCoordinates != null)
                    DensityKt.getCenter_ozmzZPI(parentCoordinates.getSize_YbymL2g()) else 0L
                // Each state is dereferenced with !!, so an instance built with a null state
                // throws NullPointerException on its first position update.
                `f$0`!!.setValue(IntOffset(parentCenter))
                // f$1 is written before it is read on the next line, so f$2 always gets the center
                // of the bounds just recorded. Bounds from (10, 20) to (50, 60) give a center of
                // (30, 40).
                `f$1`!!.setValue(RulerKt.boundsInParent(coordinates))
                val boundsCenter = (`f$1`.getValue() as Rect).getCenter_F1C5BW0()
                `f$2`!!.setValue(Offset(boundsCenter))
                return Unit
            }
            else -> return WebViewActivityKt.`$r8$lambda$BQ4ahCAF1_XTzVrfgAp2fVoCGcA`(`f$0`, `f$1`, `f$2`, value as String?)
        }
    }
}
