/*
 * Turns a per-item key lambda into a lookup from list index to key.
 */
package com.brimevo.ui.screens

class GitHubImportCardKeyItems<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int) : Any? {
        return key(items[index])
    }
}
