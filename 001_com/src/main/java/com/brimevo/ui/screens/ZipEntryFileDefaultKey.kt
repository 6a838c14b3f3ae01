/*
 * Lambda object that returns null for any argument it is given.
 */
package com.brimevo.ui.screens

internal object ZipEntryFileDefaultKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
