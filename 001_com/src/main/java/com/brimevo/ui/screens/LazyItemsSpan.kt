/*
 * Adapts a per-item span function to the grid's index-based span callback, passing the span scope
 * through unchanged so it can read values such as maxLineSpan.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.brimevo.data.model.GalleryItem

/**
 * 项目跨度（占用列数）
 */
class LazyItemsSpan(
    private val span: (LazyGridItemSpanScope, GalleryItem) -> GridItemSpan,
    private val items: List<GalleryItem>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, items[index])
    }
}
