/*
 * Supplies the pointer-input handler for several gesture modifiers, where classId picks both the
 * type the captured onClick value is cast to and the gesture loop run on the PointerInputScope.
 * Every branch passes the caller's continuation into a suspending call. Following the coroutine
 * convention, it returns COROUTINE_SUSPENDED when that call suspends and Unit otherwise. onClick
 * must hold the type its branch casts to, or a ClassCastException is thrown before any gesture is
 * awaited.
 */
package androidx.compose.material3

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.gestures.ForEachGestureKt
import androidx.compose.foundation.gestures.TapGestureDetectorKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode
import androidx.compose.foundation.text.handwriting.StylusHandwritingNode
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.UpdateSelectionTouchModeLambda
import androidx.compose.material3.internal.BasicTooltipHandleGesturesLambda
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.room.InvalidationTrackerImplementationLambda
import androidx.room.RoomDatabaseLambda6
import com.brimevo.ui.screens.RuntimeDepsScreenLambda4
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.JobKt

// compose-material3
class ScrimDismissModifierPointerInput(val onClick: Any?, val classId: Int) : PointerInputEventHandler {
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.classId) {
            0 -> {
                val onTap = this.onClick as Function0<*>
                // Case 0 wraps onClick in a RoomDatabaseLambda6 and passes it to detectTapGestures
                // after three null handler slots, so the wrapper is the only handler supplied
                // explicitly.
                val result = TapGestureDetectorKt.`detectTapGestures$default`(scope, null, null, null, RoomDatabaseLambda6(8, onTap), continuation, 7)
                return if (result === suspended) result else Unit
            }
            1 -> {
                val result = ForEachGestureKt.awaitEachGesture(scope, ExposedDropdownMenuExpandableLambda(this.onClick as AndroidEdgeEffectOverscrollEffect, null, 1), continuation)
                return if (result === suspended) result else Unit
            }
            2 -> {
                // Case 2 opens a coroutineScope rather than a gesture loop, so any child work the
                // SliderThumbLambda starts completes before this handler returns.
                val result = JobKt.coroutineScope(SliderThumbLambda(scope, this.onClick as PagerState, null, 9), continuation)
                return if (result === suspended) result else Unit
            }
            3 -> {
                val manager = this.onClick as TextFieldSelectionManager
                // Both observers are read from the manager once, when the handler starts.
                val result = SimpleLayoutKt.awaitSelectionGestures(scope, manager.mouseSelectionObserver, manager.touchSelectionObserver, continuation)
                return if (result === suspended) result else Unit
            }
            4 -> {
                // Builds a bound reference to the node's tryShowContextMenu so the gesture lambda
                // can call it with that node as receiver.
                val showContextMenu = InvalidationTrackerImplementationLambda(1, this.onClick as TextContextMenuGestureNode, TextContextMenuGestureNode::class.java, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 3)
                var result = ForEachGestureKt.awaitEachGesture(scope, UpdateSelectionTouchModeLambda(1, null, showContextMenu), continuation)
                if (result !== suspended) {
                    result = Unit
                }
                return if (result === suspended) result else Unit
            }
            5 -> {
                val result = ForEachGestureKt.awaitEachGesture(scope, BasicTooltipHandleGesturesLambda(this.onClick as StylusHandwritingNode, null, 2), continuation)
                return if (result === suspended) result else Unit
            }
            6 -> {
                val touchModeHandler = UpdateSelectionTouchModeLambda(0, null, this.onClick as Function1<*, *>)
                // Case 6 requires the scope to be a SuspendingPointerInputModifierNodeImpl,
                // because it calls awaitPointerEventScope on that class directly rather than
                // through the interface.
                val result = (scope as SuspendingPointerInputModifierNodeImpl).awaitPointerEventScope(touchModeHandler, continuation)
                return if (result === suspended) result else Unit
            }
            else -> {
                val result = ForEachGestureKt.awaitEachGesture(scope, ExposedDropdownMenuExpandableLambda(this.onClick as RuntimeDepsScreenLambda4, null, 0), continuation)
                return if (result === suspended) result else Unit
            }
        }
    }
}
