/*
 * Maps a row index to a key by applying key to items[index].
 */
package com.brimevo.ui.screens

class BuildLogsItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
