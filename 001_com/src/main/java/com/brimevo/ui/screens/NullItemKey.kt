package com.brimevo.ui.screens

/** Returns null for every item of a LazyListScope.items call. */
internal object NullItemKey : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same null result.
     */
    override fun invoke(value: Any?): Any? = null
}
