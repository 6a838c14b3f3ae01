/*
 * Maps a list index to an item key by applying key to items[index].
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

class ExportAppCardInlinedItemsKey(
    private val key: (WebApp) -> Any,
    private val items: List<WebApp>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
