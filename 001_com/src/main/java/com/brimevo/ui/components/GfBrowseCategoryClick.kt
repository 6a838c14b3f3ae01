/*
 * Wraps a category and a change callback into a no-argument click action that reports that
 * category when invoked.
 */
package com.brimevo.ui.components

import com.brimevo.core.market.GfBrowseCategory

private class `GfBrowseCategoryClick`(
	private val onBrowseCategoryChange: (GfBrowseCategory) -> Unit,
	private val category: GfBrowseCategory,
) : () -> Unit {
	override fun invoke() {
		onBrowseCategoryChange(category)
	}
}
