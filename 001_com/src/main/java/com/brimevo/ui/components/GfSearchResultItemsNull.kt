/*
 * A single shared function that returns null for every search result.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSearchResult

object `GfSearchResultItemsNull` : (GfSearchResult) -> Void? {
	override fun invoke(item: GfSearchResult): Void? = null
}
