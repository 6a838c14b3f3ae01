/*
 * Turns a list index into a content type by applying contentType to items[index], and the result
 * may be null.
 */
package com.brimevo.ui.screens

import com.brimevo.core.adblock.HostsSource

class HostsAdBlockScreenItemsDefault7(private val contentType: Function1<HostsSource, Any?>, private val items: List<HostsSource>) : Function1<Int, Any?> {
    override fun invoke(item: Int) = this.contentType(this.items.get(item))
}
