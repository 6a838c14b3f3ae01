package com.brimevo.ui.components

import com.brimevo.data.model.AppCategory

// All categories share the default (null) content type.
class CategoryTabRowContentType(
    private val items: List<AppCategory>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read still throws for an out-of-range index; its value is ignored.
        this.items[index]
        return null
    }
}
