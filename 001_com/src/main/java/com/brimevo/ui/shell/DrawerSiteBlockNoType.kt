/*
 * Function object that ignores its argument and always returns null.
 */
package com.brimevo.ui.shell

object DrawerSiteBlockNoType : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
