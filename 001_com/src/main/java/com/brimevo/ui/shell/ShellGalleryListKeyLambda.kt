package com.brimevo.ui.shell

import com.brimevo.core.shell.GalleryShellItem

/**
 * itemsIndexed 的 key 包装:
 *   index -> key(index, items[index])
 */
internal class ShellGalleryListKeyLambda(
    private val key: (Int, GalleryShellItem) -> Any,
    private val items: List<GalleryShellItem>,
) : (Int) -> Any {
    /**
     * An index outside items throws before key is called.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
