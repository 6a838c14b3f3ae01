/*
 * Renders one sort option as a chip in a lazy row. It takes the sort at the given index and marks
 * the chip selected when it equals the current sort mode. It also gives the chip a remembered
 * click action that reports that sort. The same scope and index change bits decide whether the
 * item is skipped.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brimevo.core.market.GfSort
import com.brimevo.ui.design.WtaChip

class `GfSortRowItemContent`(
	private val items: List<GfSort>,
	private val sortMode: GfSort,
	private val onSortModeChange: (GfSort) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
	override fun invoke(
		scope: LazyItemScope,
		index: Int,
		composer: Composer,
		changedFlags: Int,
	) {
		var changedFlags = changedFlags
		if ((changedFlags and 6) == 0) {
			changedFlags = changedFlags or (if (composer.changed(scope)) 0x4 else 0x2)
		}
		if ((changedFlags and 48) == 0) {
			changedFlags = changedFlags or (if (composer.changed(index)) 0x20 else 0x10)
		}
		// Skipped when neither the scope nor the index changed.
		val isDirty = ((changedFlags and 0x93) != 146)
		if (!composer.shouldExecute(changedFlags and 1, isDirty)) {
			composer.skipToGroupEnd()
			return
		}
		val sort = items[index]
		composer.startReplaceGroup(-959999803)
		val selected = sortMode == sort
		// The cached click action is keyed to the sort's enum ordinal rather than to the object. A
		// new callback or a different ordinal rebuilds it, and an unchanged pair reuses the stored
		// lambda.
		val onClickChanged = composer.changed(onSortModeChange) or composer.changed(sort.ordinal)
		var v = composer.rememberedValue()
		val it = Composer.Empty
		if (onClickChanged || v == it) {
			v = { onSortModeChange(sort) }
			composer.updateRememberedValue(v)
		}
		WtaChip(
			selected,
			v as () -> Unit,
			gfSortLabel(sort),
			null,
			false,
			null,
			false,
			null,
			null,
			null,
			null,
			null,
			composer,
			1572864,
			0,
			4024,
		)
		composer.endReplaceGroup()
	}
}
