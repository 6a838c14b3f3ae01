package com.brimevo.ui.shell

/** Content type provider for the top tab strip items; every item has the null type. */
class TopTabStripItemType(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
