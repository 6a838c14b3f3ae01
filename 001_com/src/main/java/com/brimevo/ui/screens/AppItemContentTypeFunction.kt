/*
 * Returns one fixed content type for every item index, so all app cards share reusable
 * compositions.
 */
package com.brimevo.ui.screens

import com.brimevo.data.dao.WebAppSummary

internal class AppItemContentTypeFunction(
    private val items: List<WebAppSummary>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        @Suppress("UNUSED_VARIABLE")
        val item = items[index]
        return "AppCard"
    }
}
