/*
 * Maps an index to the content type of items[index] through the given lambda.
 */
package com.brimevo.ui.screens

internal class ZipEntryFileItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
