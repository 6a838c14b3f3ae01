/*
 * Shared function object that ignores its argument and returns null.
 */
package com.brimevo.ui.screens

object GitHubImportCardNullKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?) : Nothing? {
        return null
    }
}
