/*
 * Turns an (index, site) key lambda into the index-only key function a lazy list takes, looking up
 * items[index] on each call.
 */
package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebSiteShellConfig

internal class TabsItemKeyFunction(
    private val key: (Int, MultiWebSiteShellConfig) -> Any,
    private val items: List<MultiWebSiteShellConfig>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
