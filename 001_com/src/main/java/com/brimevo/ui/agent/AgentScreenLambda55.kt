/*
 * Shares one captured provider function across three bodies chosen by classId: a lazy-list item, a
 * measure block that enforces a minimum height, and a preview sheet.
 */
package com.brimevo.ui.agent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import com.brimevo.ui.agent.components.previewSheetContent

/** Shared three-argument lambda capturing a single provider function. */
class AgentScreenLambda55(
    val classId: Int,
    val function: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? =
        when (classId) {
            0 -> agentActionLauncherItem(function, first as LazyItemScope, second as Composer, third as Int)
            // Id 1 acts as a measure policy: its arguments are a MeasureScope, a Measurable and
            // Constraints, and it returns the MeasureResult from layout.
            1 -> {
                val scope = first as MeasureScope
                val measurable = second as Measurable
                val constraints = third as Constraints
                // The provided Dp becomes the minimum height unless it is unspecified.
                val minHeight = function() as Dp
                // The requested height is clamped into the incoming range; for example, 48 dp at
                // density 2 gives 96 px, which becomes 80 if maxHeight is 80.
                val height = constraints.constrainHeight(
                    if (minHeight != Dp.Unspecified) with(scope) { minHeight.roundToPx() } else 0
                )
                // Only minHeight is raised, and the width limits and maxHeight pass through
                // unchanged, so the child may still measure taller.
                val placeable = measurable.measure(constraints.copy(minHeight = height))
                // The layout takes the child's own size and places the child at the origin.
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            else -> previewSheetContent(function, first as AnimatedVisibilityScope, second as Composer, third as Int)
        }
}
