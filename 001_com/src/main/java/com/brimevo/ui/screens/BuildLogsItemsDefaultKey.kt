/*
 * Ignores the item it is given and always returns null, so it supplies no key.
 */
package com.brimevo.ui.screens

object BuildLogsItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
