/*
 * Gives the timeline key for each row by its position.
 */
package com.brimevo.ui.gallery

import com.brimevo.data.model.GalleryItem

/**
 * 时间轴 itemsIndexed 的 key 查找：以位置和该位置的元素调用 [key]。
 */
class GalleryTimelineKeyLookup(
    private val key: (index: Int, item: IndexedValue<GalleryItem>) -> Any,
    private val items: List<IndexedValue<GalleryItem>>
) : (Int) -> Any {
    /**
     * The key function gets both the position and the IndexedValue, so a key can use either one.
     */
    override fun invoke(index: Int): Any { val it = items[index]; return key(index, it) }
}
