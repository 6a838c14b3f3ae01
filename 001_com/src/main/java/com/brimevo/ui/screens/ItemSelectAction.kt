/*
 * A callable that replaces the whole selection with this one item's id, discarding anything
 * selected before.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.data.model.GalleryItem

/**
 * 仅选中该项（替换当前选择）
 */
internal class ItemSelectAction(private val item: GalleryItem, private val selectedItems: MutableState<Set<String>>) : () -> Unit {
    override fun invoke() {
        selectedItems.value = setOf(item.id)
    }
}
