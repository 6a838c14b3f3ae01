/*
 * Adapts a per-app content-type function to an index lookup over the given list.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

class HomeScreenItemContentType(
    private val contentType: (WebApp) -> Any?,
    private val items: List<WebApp>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
