/*
 * Measures a ring of children. Children tagged with the selector or inner-circle layout id are set
 * aside and measured on their own. Every other child becomes an item spaced evenly around a
 * circle. The radius, the angle step and all placeables go to a placement lambda, which does the
 * positioning.
 */
package androidx.compose.material3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.unit.Constraints

class `TimePickerKt$CircularLayout$1$1`(radiusToSizeRatio: Float) : MeasurePolicy {
    @JvmField
    val `$radiusToSizeRatio`: Float = radiusToSizeRatio

    override fun measure_3p2s80s(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult {
        // The radius scales with height only: a max height of 256 and a ratio of 0.4 give a radius
        // of 102.4.
        val radius = Constraints.getMaxHeight_impl(constraints) * `$radiusToSizeRatio`
        val itemConstraints = Constraints.`copy_Zbe2FdA$default`(constraints, 0, 0, 0, 0, 10)
        val innerCircleId = LayoutId.InnerCircle
        val selectorId = LayoutId.Selector
        // Items placed around the circle: everything except the selector and the inner circle
        val items = ArrayList<Any?>(measurables.size)
        for (index in 0 until measurables.size) {
            val item = measurables[index]
            val measurable = item as Measurable
            if (RulerKt.getLayoutId(measurable) != selectorId && RulerKt.getLayoutId(measurable) != innerCircleId) {
                items.add(item)
            }
        }
        val placeables = ArrayList<Any?>(items.size)
        for (index in 0 until items.size) {
            placeables.add((items[index] as Measurable).measure_BRTryo0(itemConstraints))
        }
        // Only the first child with the selector id is used, and later duplicates are never
        // measured or placed. If there is none, the selector placeable stays null.
        var selector: Any? = null
        for (index in 0 until measurables.size) {
            val candidate = measurables[index]
            if (RulerKt.getLayoutId(candidate as Measurable) == selectorId) {
                selector = candidate
                break
            }
        }
        val selectorMeasurable = selector as Measurable?
        var innerCircle: Any? = null
        for (index in 0 until measurables.size) {
            val candidate = measurables[index]
            if (RulerKt.getLayoutId(candidate as Measurable) == innerCircleId) {
                innerCircle = candidate
                break
            }
        }
        val innerCircleMeasurable = innerCircle as Measurable?
        val angleStep = 6.2831855f / placeables.size
        val selectorPlaceable: Placeable? = selectorMeasurable?.measure_BRTryo0(itemConstraints)
        val innerCirclePlaceable: Placeable? = innerCircleMeasurable?.measure_BRTryo0(itemConstraints)
        val minWidth = Constraints.getMinWidth_impl(constraints)
        val minHeight = Constraints.getMinHeight_impl(constraints)
        val placement = `TimePickerKt$CircularLayout$1$1$$ExternalSyntheticLambda0`(selectorPlaceable,
            placeables, innerCirclePlaceable, constraints, radius, angleStep)
        // The layout takes the minimum width and height of the incoming constraints, so its size
        // does not depend on the sizes of its children.
        return scope.layout(minWidth, minHeight, emptyMap(), placement)
    }
}
