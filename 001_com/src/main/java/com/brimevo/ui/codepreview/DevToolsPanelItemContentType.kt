/*
 * Adapts a per-item contentType function to the index-based form by looking each index up in
 * items.
 */
package com.brimevo.ui.codepreview

/**
 * DevTools 控制台消息列表项的 contentType：按索引取出列表项后交给 contentType 计算
 */
internal class DevToolsPanelItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
