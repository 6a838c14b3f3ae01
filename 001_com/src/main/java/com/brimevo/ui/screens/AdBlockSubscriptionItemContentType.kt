package com.brimevo.ui.screens

// Maps a list index to the content type of the item at that index.
class AdBlockSubscriptionItemContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = contentType(items[index]) }
