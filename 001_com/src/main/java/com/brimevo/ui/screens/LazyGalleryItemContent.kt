/*
 * Renders the grid cell at an index. It reads the item, checks its id against the shared selection
 * set, and hands GalleryMediaItem remembered toggle and select handlers plus an animateItem
 * modifier from the grid item scope.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brimevo.data.model.GalleryItem

/**
 * 渲染网格中的单个媒体项
 */
class LazyGalleryItemContent(
    private val items: List<GalleryItem>,
    private val isSelectionMode: Boolean,
    private val selectedItems: MutableState<Set<String>>,
    private val previewItem: MutableState<GalleryItem?>
) {
    @Composable
    fun Content(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        val isSelected = selectedItems.value.contains(item.id)
        // Keyed on mode and item, so switching mode rebuilds the handler; the state holders are
        // not keys and are captured once.
        val onToggle = remember<() -> Unit>(isSelectionMode, item) {
            ItemToggleAction(
                isSelectionMode = isSelectionMode,
                item = item,
                selectedItems = selectedItems,
                previewItem = previewItem
            )
        }
        // Needs only the item as a key, since selecting ignores the mode.
        val onSelect = remember<() -> Unit>(item) {
            ItemSelectAction(
                item = item,
                selectedItems = selectedItems
            )
        }
        GalleryMediaItem(
            item = item,
            isSelected = isSelected,
            isSelectionMode = isSelectionMode,
            onToggle = onToggle,
            onSelect = onSelect,
            modifier = with(scope) { Modifier.animateItem() }
        )
    }
}
