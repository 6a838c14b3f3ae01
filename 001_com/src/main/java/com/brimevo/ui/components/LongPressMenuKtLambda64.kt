package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Either composes the list content or handles a drag in the status bar image cropper, chosen by [classId]. */
internal class LongPressMenuKtLambda64(private val density: Float, private val classId: Int, private val swipeProgress: Any?) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (classId) {
			0 -> {
				// swipeProgress must be a List when classId is 0; a mismatched pair throws
				// ClassCastException here.
				return listContent(density, swipeProgress as List<*>, p1 as Composer, p2 as Int)
			}
			else -> {
				// Any nonzero classId expects a MutableFloatState, a PointerInputChange and an
				// Offset.
				return dragAction(density, swipeProgress as MutableFloatState, p1 as PointerInputChange, p2 as Offset)
			}
		}
	}
}
