/*
 * Wraps two icon composables as one two-argument lambda, casting its arguments to Composer and Int
 * and forwarding them with the stored icon and label.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Composes one of two menu icons, chosen by [classId]. */
internal class LongPressMenuKtLambda71(private val icon: ImageVector, private val label: String, private val classId: Int) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as Composer
		val changed = p2 as Int
		when (classId) {
			0 -> {
				return menuIcon0(icon, label, composer, changed)
			}
			else -> {
				return menuIcon1(icon, label, composer, changed)
			}
		}
	}
}
