/*
 * Returns null as the key for every item, whatever it is.
 */
package com.brimevo.ui.screens

object NoItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? {
        return null
    }
}
