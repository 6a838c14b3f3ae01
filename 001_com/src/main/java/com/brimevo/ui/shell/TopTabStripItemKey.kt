package com.brimevo.ui.shell

/** Key provider for the indexed items of the top tab strip. */
class TopTabStripItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
