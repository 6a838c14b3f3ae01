package com.brimevo.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.BgmTag

/**
 * Chip Row block content: first "All" chip, then a filter chip for each of the first 10 tags.
 *
 * Carries the mutable selectedTagFilter state holder explicitly.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TagFilterRowContent(
    private val selectedTagFilter: MutableState<BgmTag?>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The All chip is emitted first, so it always sits ahead of the tag chips.
        scope.item { TagFilterAllChip(selectedTagFilter) }
        // Takes the first 10 BgmTag entries in declaration order, or all of them if there are
        // fewer.
        val frequentTags = BgmTag.entries.take(10)
        // With key = null, chips are keyed by their position in this list.
        scope.items(frequentTags, key = null, contentType = NullContentType) { tag ->
            FilterChip(
                selected = selectedTagFilter.value == tag,
                onClick = { toggleTagFilter(tag, selectedTagFilter) },
                label = { TagChipLabel(tag) },
            )
        }
    }
}
