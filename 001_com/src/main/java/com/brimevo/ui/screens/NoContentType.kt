/*
 * Content-type function that returns null for every item, whatever it is.
 */
package com.brimevo.ui.screens

internal object NoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
