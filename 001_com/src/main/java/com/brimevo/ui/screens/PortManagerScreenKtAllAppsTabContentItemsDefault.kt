package com.brimevo.ui.screens

// Returns null for every item it is given.
object PortManagerScreenKtAllAppsTabContentItemsDefault : Function1<Any?, Void?> {
    /**
     * Ignores its argument and always returns null.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
