/*
 * Maps a list index to the content type that contentType gives for the Uri at that index in items.
 */
package com.brimevo.ui.components

import android.net.Uri

class ItemContentTypeAdapter(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Uri>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
