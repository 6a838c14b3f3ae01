package com.brimevo.ui.screens

/** Content type provider that gives every item no content type. */
object ThisAppTabNoContentType : (Any?) -> Any? {
    /**
     * Ignores its argument and always returns null, so every item shares one content type.
     */
    override fun invoke(index: Any?): Any? = null
}
