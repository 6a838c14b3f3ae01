/*
 * Maps a list index to the key that key gives for the Uri at that index in items.
 */
package com.brimevo.ui.components

import android.net.Uri

class ItemKeyAdapter(
    private val key: Function1<Any?, Any?>,
    private val items: List<Uri>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
