/*
 * Adapts a per-item content-type function to the index-based form a lazy grid takes, reading items
 * by position.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.GalleryItem

/**
 * 按索引取项目的内容类型
 */
class LazyItemsContentType(
    private val contentType: (GalleryItem) -> Any?,
    private val items: List<GalleryItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
