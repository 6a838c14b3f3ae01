/*
 * Routes a two-argument call by classId either to an icon composable or to the drag-change handler
 * of one of three draggable surfaces. The two captures supply the values each target needs.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange

/** Shared two-argument lambda; [classId] selects which body runs with the captured values. */
class PluginSurfaceLambda50(
  val classId: Int,
  val capture0: Any?,
  val capture1: Any?,
) : Function2<Any?, Any?, Any?> {
  /**
   * Branch 0 treats the arguments as a Composer and changed flags. Branches 1 and 2 and the
   * fallback treat them as a pointer change and its Offset and hand over both Float states, so
   * this one class serves as the drag callback for all three surfaces.
   */
  override fun invoke(arg0: Any?, arg1: Any?): Any? =
      when (classId) {
        0 -> PluginSurfaceKt.icon(
            capture0 as ImageVector,
            capture1 as String,
            arg0 as Composer,
            arg1 as Int,
            )
        1 -> PluginSurfaceDraggableFloatingHandle.dragChanged(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg0 as PointerInputChange,
            arg1 as Offset,
            )
        2 -> PluginSurfacePluginHandleCluster.dragChanged(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg0 as PointerInputChange,
            arg1 as Offset,
            )
        else -> PluginSurfacePluginPanelFloating.dragChanged(
            capture0 as MutableState<Float>,
            capture1 as MutableState<Float>,
            arg0 as PointerInputChange,
            arg1 as Offset,
            )
      }
}
