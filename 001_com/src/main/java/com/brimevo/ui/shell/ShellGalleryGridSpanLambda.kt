/*
 * Adapts a span function that needs the item to the (scope, index) form a lazy grid asks for, by
 * reading items[index]; an index beyond the list throws.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.brimevo.core.shell.GalleryShellItem

/**
 * itemsIndexed 的 span 包装:
 *   (scope, index) -> span(scope, index, items[index])
 */
internal class ShellGalleryGridSpanLambda(
    private val span: (LazyGridItemSpanScope, Int, GalleryShellItem) -> GridItemSpan,
    private val items: List<GalleryShellItem>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
