/*
 * Returns a null content type for every index, but only after reading the item at that index.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSearchResult

class `GfSearchResultItemsIndexedContentType`(
	private val items: List<GfSearchResult>,
) : (Int) -> Any? {
	override fun invoke(p1: Int): Any? {
		items[p1]
		return null
	}
}
