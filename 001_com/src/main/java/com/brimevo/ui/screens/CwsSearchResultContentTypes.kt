package com.brimevo.ui.screens

// Every item uses the default (null) content type.
class CwsSearchResultContentTypes(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // This read still throws for an index outside the list.
        items[index]
        return null
    }
}
