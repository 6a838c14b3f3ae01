/*
 * Adapts a per-app key function to an index lookup over the list.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.WebApp

class HomeScreenItemKey(
    private val key: (WebApp) -> Any,
    private val items: List<WebApp>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
