/*
 * Key function that returns null for any argument, so it supplies no key.
 */
package com.brimevo.ui.components

object ItemKeyDefault : Function1<Any?, Any?> {
    override operator fun invoke(it: Any?): Any? {
        return null
    }
}
