/*
 * Gives the content type for each timeline row by its position.
 */
package com.brimevo.ui.gallery

import com.brimevo.data.model.GalleryItem

/**
 * 时间轴各项的 contentType：按位置取出元素后始终返回 null（不区分类型）。
 */
class GalleryTimelineContentTypeLookup(private val items: List<IndexedValue<GalleryItem>>) : (Int) -> Any? {
    /**
     * Because null is returned for every position, all rows share one content type.
     */
    override fun invoke(index: Int): Any? { val it = items[index]; return null }
}
