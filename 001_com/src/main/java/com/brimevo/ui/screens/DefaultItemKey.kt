package com.brimevo.ui.screens

// Default per-item lambda for lazy list items: yields no value for any item.
private object DefaultItemKey : (Any?) -> Any? {
    /**
     * Ignores the argument; every item, including null, maps to null.
     */
    override fun invoke(item: Any?): Any? {
        return null
    }
}
