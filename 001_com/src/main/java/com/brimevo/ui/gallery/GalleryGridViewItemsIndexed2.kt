/*
 * Adapts an untyped two-argument call into a span lookup: it casts the arguments, reads items at
 * that index and passes the scope, index and item to span.
 */
package com.brimevo.ui.gallery

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Maps an item index to its grid span.
class GalleryGridViewItemsIndexed2<T>(
    val span: (LazyGridItemSpanScope, Int, T) -> GridItemSpan,
    val items: List<T>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as LazyGridItemSpanScope, (p2 as Number).toInt())
    }

    /**
     * An index outside items throws IndexOutOfBoundsException before span runs.
     */
    fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return span(scope, index, items[index])
    }
}
