/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.brimevo.ui.shell

internal object FeedModeDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
