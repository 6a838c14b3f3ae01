/*
 * Wraps four image-link actions behind one no-argument function, passing the stored callback, link
 * and action to the one that classId selects.
 */
package com.brimevo.ui.components

import com.brimevo.core.webview.LongPressHandler

/** Runs one of the image-link actions, chosen by [classId]. */
internal class LongPressMenuKtLambda54(private val callback: (Any?) -> Any?, private val link: LongPressHandler.LongPressResult.ImageLink, private val action: () -> Any?, private val classId: Int) : () -> Any? {

	override fun invoke(): Any? {
		when (classId) {
			0 -> {
				return imageLinkAction0(callback, link, action)
			}
			1 -> {
				return imageLinkAction1(callback, link, action)
			}
			2 -> {
				return imageLinkAction2(callback, link, action)
			}
			else -> {
				// Any classId outside 0 to 2, including a negative one, runs the fourth action.
				return imageLinkAction3(callback, link, action)
			}
		}
	}
}
