/*
 * Looks up items[index] and returns contentType of that app, which may be null; an out-of-range
 * index throws.
 */
package com.brimevo.ui.screens

import com.brimevo.core.appmodifier.InstalledAppInfo

class AppLibraryItemContentType(
    private val contentType: (InstalledAppInfo) -> Any?,
    private val items: List<InstalledAppInfo>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
