/*
 * Function object that returns null for any argument it receives.
 */
package com.brimevo.ui.screens

object HomeScreenEmptyContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
