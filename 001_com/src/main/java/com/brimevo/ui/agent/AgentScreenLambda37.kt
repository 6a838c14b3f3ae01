/*
 * A no-argument function object whose public constructors each fix a classId and pack their
 * arguments into the shared fields primary, value, state and secondary, which hold different types
 * depending on classId. Calling it runs one deferred action: scrolling a list to an index (0),
 * recomputing the height available around an anchor from the window's visible frame (1), or
 * applying a notification export config update (2).
 */
package com.brimevo.ui.agent

import android.graphics.Rect
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import com.brimevo.data.model.NotificationExportConfig
import com.brimevo.ui.components.updateNotificationConfig
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// Shared no-argument lambda; classId selects which body runs on the captured values.
class AgentScreenLambda37 private constructor(
    @JvmField val classId: Int,
    @JvmField val primary: Any?,
    @JvmField val value: Int,
    @JvmField val state: MutableState<*>,
    @JvmField val secondary: Any?
) : () -> Any? {

    /**
     * classId 1: the margin is stored in value, and the anchor's LayoutCoordinates are read from
     * state when the lambda runs.
     */
    constructor(
        calculator: WindowBoundsCalculator,
        margin: Int,
        state: MutableState<*>,
        availableHeight: MutableIntState
    ) : this(1, calculator, margin, state, availableHeight)

    /**
     * classId 2: the config travels in secondary and the callback in primary.
     */
    constructor(
        function: (NotificationExportConfig) -> Unit,
        config: NotificationExportConfig,
        value: Int,
        state: MutableState<*>
    ) : this(2, function, value, state, config)

    /**
     * classId 0: the list state travels in secondary and the target index in value.
     */
    constructor(
        scope: CoroutineScope,
        index: Int,
        listState: LazyListState,
        state: MutableState<*>
    ) : this(0, scope, index, state, listState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId) {
            0 -> scrollListToIndex(primary as CoroutineScope, value, secondary as LazyListState, state)
            1 -> {
                val calculator = primary as WindowBoundsCalculator
                val availableHeight = secondary as MutableIntState
                val view = calculator.view
                val rect = Rect()
                // Fills rect with the visible display frame of the view's window; only its top and
                // bottom are used.
                view.getWindowVisibleDisplayFrame(rect)
                val top = rect.top
                val bottom = rect.bottom
                // A null or detached anchor falls back to Rect.Zero, whose top and bottom are both
                // 0.
                val coordinates = state.value as LayoutCoordinates?
                val bounds = if (coordinates != null && coordinates.isAttached) {
                    androidx.compose.ui.geometry.Rect(coordinates.localToWindow(Offset.Zero), coordinates.size.toSize())
                } else {
                    androidx.compose.ui.geometry.Rect.Zero
                }
                // The margin is inset from both edges of the visible frame.
                val minTop = top + value
                val maxBottom = bottom - value
                val boundsTop = bounds.top
                // Space on the larger side of the anchor, or the whole window if the anchor is off-screen.
                val space = if (!(boundsTop > bottom) && !(bounds.bottom < top)) {
                    // For example, with frame 0..2000, margin 16 and anchor 500..600, the space
                    // above is 500 - 16 = 484 and below is 1984 - 600 = 1384, so 1384 is stored.
                    maxOf(boundsTop - minTop, maxBottom - bounds.bottom).roundToInt()
                } else {
                    maxBottom - minTop
                }
                // The result is clamped to zero when the margins or the anchor leave no room.
                availableHeight.intValue = maxOf(space, 0)
                Unit
            }
            else -> updateNotificationConfig(
                primary as (NotificationExportConfig) -> Unit,
                secondary as NotificationExportConfig,
                value,
                state
            )
        }
    }
}
