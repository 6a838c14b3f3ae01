/*
 * Maps a list index to a lazy-list key by passing both the index and the item at that position to
 * the key function.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSearchResult

class `GfSearchResultItemsIndexedKey`(
	private val key: (Int, GfSearchResult) -> Any,
	private val items: List<GfSearchResult>,
) : (Int) -> Any {
	override fun invoke(p1: Int): Any = key(p1, items[p1])
}
