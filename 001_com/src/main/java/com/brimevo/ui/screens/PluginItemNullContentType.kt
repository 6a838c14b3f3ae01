/*
 * Content-type function that returns null for every item, so all rows share one type.
 */
package com.brimevo.ui.screens

object PluginItemNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
