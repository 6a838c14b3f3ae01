/*
 * A function that ignores its argument and always returns null.
 */
package com.brimevo.ui.components

object BgmItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
