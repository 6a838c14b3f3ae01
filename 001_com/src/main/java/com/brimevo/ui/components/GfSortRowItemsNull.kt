/*
 * A single shared function that returns null for every sort value.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfSort

object `GfSortRowItemsNull` : (GfSort) -> Void? {
	override fun invoke(item: GfSort): Void? = null
}
