/*
 * Maps a list index to a key computed from the sort at that index.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSort

class `GfSortRowItemsKey`(
	private val key: (GfSort) -> Any,
	private val items: List<GfSort>,
) : (Int) -> Any {
	override fun invoke(p1: Int): Any = key(items[p1])
}
