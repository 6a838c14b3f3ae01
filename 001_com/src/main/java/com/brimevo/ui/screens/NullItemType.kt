package com.brimevo.ui.screens

/** Returns null for every item of the second LazyListScope.items call. */
internal object NullItemType : (Any?) -> Any? {
    /**
     * Ignores its argument, so every item gets the same null result.
     */
    override fun invoke(value: Any?): Any? = null
}
