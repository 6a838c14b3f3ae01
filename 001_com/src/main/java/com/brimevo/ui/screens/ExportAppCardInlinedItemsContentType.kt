/*
 * Gives a lazy list the content type of the item at an index by passing items[index] to
 * contentType.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

class ExportAppCardInlinedItemsContentType(
    private val contentType: (WebApp) -> Any?,
    private val items: List<WebApp>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
