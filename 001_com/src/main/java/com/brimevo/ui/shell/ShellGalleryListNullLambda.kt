package com.brimevo.ui.shell

import com.brimevo.core.shell.GalleryShellItem

/**
 * itemsIndexed 的 contentType 包装：始终返回 null
 */
internal class ShellGalleryListNullLambda(
    private val items: List<GalleryShellItem>,
) : (Int) -> Any? {
    /**
     * Every list row shares the same null content type.
     */
    override fun invoke(index: Int): Any? {
        items[index] // 保留 items[index] 读取，确保 index 越界语义一致
        return null
    }
}
