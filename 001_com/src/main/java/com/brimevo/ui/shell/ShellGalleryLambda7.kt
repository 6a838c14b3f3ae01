/*
 * Feeds the same playlist, click handler and decryptor into either a lazy grid or a lazy list,
 * depending on classId.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.brimevo.core.crypto.AssetDecryptor

/** Grid or list content; [classId] picks which. */
class ShellGalleryLambda7(
    val items: List<*>,
    val classId: Int,
    val onItemClick: Function1<*, *>,
    val decryptor: AssetDecryptor,
) : Function1<Any?, Any?> {
    /**
     * p1 must be the scope matching the branch, or the cast throws: a LazyGridScope for classId 0
     * and a LazyListScope for any other value.
     */
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> lazyGridContent(
            playlist = items,
            onItemClick = onItemClick,
            decryptor = decryptor,
            gridScope = p1 as LazyGridScope,
        )
        else -> lazyListContent(
            playlist = items,
            onItemClick = onItemClick,
            decryptor = decryptor,
            listScope = p1 as LazyListScope,
        )
    }
}
