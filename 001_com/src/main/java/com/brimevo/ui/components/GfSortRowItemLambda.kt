/*
 * Forwards a captured sort and change callback, together with the item scope, composer and flags,
 * to one of two item renderers. A classId of 0 picks the first renderer, and any other value picks
 * the second.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.market.GfSort

class `GfSortRowItemLambda`(
	private val sort: GfSort,
	private val onChange: (GfSort) -> Unit,
	private val classId: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
	override fun invoke(
		scope: LazyItemScope,
		composer: Composer,
		intValue: Int,
	): Unit = when (classId) {
		0 -> gfSortItemLambdaA(sort, onChange, scope, composer, intValue)
		else -> gfSortItemLambdaB(sort, onChange, scope, composer, intValue)
	}
}
