/*
 * Key function that returns null for every item passed in.
 */
package com.brimevo.ui.agent

private object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
