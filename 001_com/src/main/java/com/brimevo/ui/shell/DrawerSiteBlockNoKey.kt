package com.brimevo.ui.shell

/** Item provider for the drawer site blocks that always yields null. */
object DrawerSiteBlockNoKey : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
