/*
 * A click handler whose behavior is fixed when it is built: in selection mode it toggles the
 * item's id, otherwise it opens the item for preview.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem

/**
 * 点击单个项目
 */
internal class ItemToggleAction(
    private val isSelectionMode: Boolean,
    private val item: GalleryItem,
    private val selectedItems: MutableState<Set<String>>,
    private val previewItem: MutableState<GalleryItem?>
) : () -> Unit {
    override fun invoke() {
        if (isSelectionMode) {
            // Removes the id if present, adds it if absent.
            selectedItems.value = if (selectedItems.value.contains(item.id)) selectedItems.value - item.id else selectedItems.value + item.id
        } else {
            previewItem.value = item
        }
    }
}
