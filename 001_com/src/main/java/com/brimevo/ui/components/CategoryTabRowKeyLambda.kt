package com.brimevo.ui.components

import com.brimevo.data.model.AppCategory

// Maps a list index to the item key produced by the given key function.
class CategoryTabRowKeyLambda(
    private val key: Function2<Int, AppCategory, Any>,
    private val items: List<AppCategory>,
) : Function1<Int, Any> {
    /**
     * Throws for an index outside items; the key sees both index and item.
     */
    override fun invoke(index: Int) = this.key.invoke(index, this.items[index])
}
