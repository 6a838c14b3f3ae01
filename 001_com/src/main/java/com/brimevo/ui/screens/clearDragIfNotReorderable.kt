/*
 * Clears leftover drag state whenever reordering is turned off; otherwise does nothing.
 */
package com.brimevo.ui.screens

/** 不允许重排时清空残留拖拽态。 */
internal fun clearDragIfNotReorderable(reorderEnabled: Boolean, listDrag: HomeListDragState) {
    if (!reorderEnabled) {
        listDrag.clear()
    }
}
