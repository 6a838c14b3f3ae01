/*
 * Maps a list index to a content type by applying the function to the sort at that index.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSort

class `GfSortRowItemsContentType`(
	private val contentType: (GfSort) -> Any?,
	private val items: List<GfSort>,
) : (Int) -> Any? {
	override fun invoke(p1: Int): Any? = contentType(items[p1])
}
