package com.brimevo.ui.screens

// Maps a list index to the key of the item at that index.
class AdBlockSubscriptionItemKey(private val key: (Any?) -> Any?, private val items: List<Any?>) : Function1<Int, Any?> { override fun invoke(index: Int): Any? = key(items[index]) }
