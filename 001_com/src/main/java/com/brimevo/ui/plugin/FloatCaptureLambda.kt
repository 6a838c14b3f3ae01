/*
 * Puts two float-driven callbacks behind one Function1. Id 0 hands the threshold, three float
 * states and the LayoutCoordinates argument to onHandlePositioned. Any other id runs once per
 * animation frame, dragging the AnchoredDragScope to each value and keeping the last value and
 * velocity in FloatRefs.
 */
package com.brimevo.ui.plugin

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Ref

/** Shared one-argument lambda capturing a float and three values; [id] selects the body to run. */
class FloatCaptureLambda(
    val threshold: Float,
    val first: Any,
    val second: Any,
    val third: Any,
    val id: Int
) : Function1<Any, Unit> {
    override operator fun invoke(value: Any) {
        when(id) {
            0 -> return onHandlePositioned(threshold, first as MutableState<Float>, second as MutableState<Float>, third as MutableState<Float>, value as LayoutCoordinates)
            else -> {
                val ref = first as Ref.FloatRef
                val dragScope = second as AnchoredDragScope
                val velocityRef = third as Ref.FloatRef
                var target = threshold
                val anim = value as AnimationScope<Float, *>
                // True only when the previous value held in ref and the new animated value lie
                // strictly on opposite sides of the threshold.
                if ((anim.value < target && ref.element > target) || (anim.value > target && ref.element < target)) {
                    val current = anim.value
                    // Crossing the threshold: stop at it unless the current value has not passed it yet
                    if (target == 0.0f) {
                        target = 0.0f
                    } else if (if (target > 0.0f) !(current > target) else !(current < target)) {
                        target = current
                    }
                    dragScope.dragTo(target, anim.velocity as Float)
                    // In this branch a NaN velocity is stored as 0.
                    velocityRef.element = if (!(anim.velocity as Float).isNaN()) anim.velocity as Float else 0.0f
                    ref.element = target
                    // The ref is updated before cancelling so that it holds the point the drag
                    // stopped at.
                    anim.cancelAnimation()
                } else {
                    dragScope.dragTo(anim.value, anim.velocity as Float)
                    velocityRef.element = anim.velocity as Float
                    ref.element = anim.value
                }
                return Unit
            }
        }
    }
}
