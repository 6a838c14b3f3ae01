/*
 * Turns a list index into a key by applying key to items[index], and throws for indices outside
 * items.
 */
package com.brimevo.ui.screens

import com.brimevo.core.adblock.HostsSource

class HostsAdBlockScreenItemsDefault6(private val key: Function1<HostsSource, Any>, private val items: List<HostsSource>) : Function1<Int, Any> {
    override fun invoke(item: Int) = this.key(this.items.get(item))
}
