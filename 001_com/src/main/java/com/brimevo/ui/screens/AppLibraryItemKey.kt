/*
 * Looks up items[index] and returns key of that app; an index outside items throws.
 */
package com.brimevo.ui.screens

import com.brimevo.core.appmodifier.InstalledAppInfo

class AppLibraryItemKey(
    private val key: (InstalledAppInfo) -> Any,
    private val items: List<InstalledAppInfo>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
