/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSearchResult

class `GfSearchResultItemsKey`(
	private val key: (GfSearchResult) -> Any,
	private val items: List<GfSearchResult>,
) : (Int) -> Any {
	override fun invoke(p1: Int): Any = key(items[p1])
}
