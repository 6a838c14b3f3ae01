package com.brimevo.ui.shell

import com.brimevo.core.shell.MultiWebSiteShellConfig

// All tab items share the same (null) content type.
internal class TabsItemTypeFunction(
    private val items: List<MultiWebSiteShellConfig>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Still indexes, so an out-of-range index throws just like the key function.
        items[index]
        return null
    }
}
