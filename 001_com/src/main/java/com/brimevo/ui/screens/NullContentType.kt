package com.brimevo.ui.screens

// Default content type for lazy list items: always null.
internal object NullContentType : (Any?) -> Nothing? {
    /**
     * As an object, a single shared instance is passed on every use.
     */
    override fun invoke(ignored: Any?) = null
}
