package com.brimevo.ui.codepreview

// Maps a list index to the key of the item at that index.
class DevToolsPanelItemKey(
    internal val key: Function1<Any?, Any?>,
    internal val items: List<*>
) : Function1<Int, Any?> {

    /**
     * index must be within the bounds of items, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
