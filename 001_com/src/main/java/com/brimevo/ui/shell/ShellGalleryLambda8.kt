/*
 * Passes a captured playlist, column limit, decryptor, click handler and start index, together
 * with the Composer and Int received on invoke, to one of two row bodies.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.Composer
import com.brimevo.core.crypto.AssetDecryptor

/** Row content; [classId] picks which of two variants runs. */
class ShellGalleryLambda8(
    val items: List<*>,
    val maxColumns: Int,
    val decryptor: AssetDecryptor,
    val onItemClick: Function1<*, *>,
    val startIndex: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * classId 0 runs composeRowContent and any other value runs composeRowContentAlt. Both get
     * identical inputs, so classId alone decides the variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        0 -> composeRowContent(
            playlist = items,
            maxColumns = maxColumns,
            decryptor = decryptor,
            onItemClick = onItemClick,
            startIndex = startIndex,
            composer = p1 as Composer,
            changed = p2 as Int,
        )
        else -> composeRowContentAlt(
            playlist = items,
            maxColumns = maxColumns,
            decryptor = decryptor,
            onItemClick = onItemClick,
            startIndex = startIndex,
            composer = p1 as Composer,
            changed = p2 as Int,
        )
    }
}
