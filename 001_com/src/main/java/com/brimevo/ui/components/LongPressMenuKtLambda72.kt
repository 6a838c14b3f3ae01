/*
 * Wraps two menu-entry composables as one two-argument lambda, so both the stored changed value
 * and the Int passed at call time reach the chosen entry.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** Composes one of two menu entries, chosen by [classId]. */
internal class LongPressMenuKtLambda72(private val icon: ImageVector, private val label: String, private val onClick: () -> Unit, private val changed: Int, private val classId: Int) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as Composer
		val intValue = p2 as Int
		when (classId) {
			0 -> {
				return menuEntry0(icon, label, onClick, changed, composer, intValue)
			}
			else -> {
				return menuEntry1(icon, label, onClick, changed, composer, intValue)
			}
		}
	}
}
