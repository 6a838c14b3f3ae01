/*
 * Wraps one menu row and two config-row composables as a two-argument lambda, passing the stored
 * label, callbacks and size before the Composer and Int it receives.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.Composer

/** Composes a menu or config row, chosen by [classId]. */
internal class LongPressMenuKtLambda81(private val labelText: String, private val onDoubleTap: () -> Unit, private val arg: () -> Unit, private val size: Int, private val classId: Int) : (Any?, Any?) -> Any? {

	override fun invoke(p1: Any?, p2: Any?): Any? {
		val composer = p1 as Composer
		val intValue = p2 as Int
		when (classId) {
			0 -> {
				return menuRow0(labelText, onDoubleTap, arg, size, composer, intValue)
			}
			1 -> {
				return configRow1(labelText, onDoubleTap, arg, size, composer, intValue)
			}
			else -> {
				return configRow2(labelText, onDoubleTap, arg, size, composer, intValue)
			}
		}
	}
}
