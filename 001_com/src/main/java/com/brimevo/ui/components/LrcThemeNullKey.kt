/*
 * A key function that returns null for every item, whatever is passed in.
 */
package com.brimevo.ui.components

object LrcThemeNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
