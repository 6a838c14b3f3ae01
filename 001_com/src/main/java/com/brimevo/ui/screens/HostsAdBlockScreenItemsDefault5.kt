/*
 * Maps any HostsSource to null and ignores its argument.
 */
package com.brimevo.ui.screens

import com.brimevo.core.adblock.HostsSource

object HostsAdBlockScreenItemsDefault5 : Function1<HostsSource, Nothing?> {
    override fun invoke(source: HostsSource) = null
}
