/*
 * Adds items to a LazyListScope by passing the list and function to one of five item builders
 * picked by classId; tags 0 to 3 each name one builder, and any other tag falls to the gallery
 * builder.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyListScope
import com.brimevo.ui.gallery.galleryPlayerItems

// Adds list items to a lazy list; classId selects which item builder runs.
class ListItemsLambda(
    val items: List<*>,
    val classId: Int,
    val function: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val listScope = scope as LazyListScope
        return when (classId) {
            0 -> composerListItems(items, function, listScope)
            1 -> composerListSectionItems(items, function, listScope)
            2 -> modelPickerItems(items, function, listScope)
            3 -> modelPickerGroupItems(items, function, listScope)
            else -> galleryPlayerItems(items, function, listScope)
        }
    }
}
