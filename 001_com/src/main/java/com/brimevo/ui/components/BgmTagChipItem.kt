/*
 * Renders the tag filter chip for a lazy list index, selected when its tag equals the shared
 * filter state and clicked through a handler built from that tag and state.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.BgmTag
import com.brimevo.ui.design.WtaChip

internal class BgmTagChipItem(
    private val items: List<BgmTag>,
    private val selectedTagFilterState: MutableState<BgmTag?>,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val tag = items[index]
        val selected = selectedTagFilterState.value == tag
        // Keyed on the tag ordinal, so the handler is rebuilt only when the tag at this index
        // changes.
        val onClick = remember(tag.ordinal) { TagFilterClick(tag, selectedTagFilterState) }
        WtaChip(
            selected = selected,
            onClick = onClick,
            label = tag.displayName,
            showCheckmark = false
        )
    }
}
