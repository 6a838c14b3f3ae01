/*
 * Adapts a key function of index and app into one taking only the grid index.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary

internal class AppGridKeyFunction(
    private val key: (Int, WebAppSummary) -> Any,
    private val items: List<WebAppSummary>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
