/*
 * Maps a grid index to a key by applying the item key function to items[index].
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.GalleryItem

/**
 * 按索引取项目的 key
 */
class LazyItemsKey(private val key: (GalleryItem) -> Any, private val items: List<GalleryItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
