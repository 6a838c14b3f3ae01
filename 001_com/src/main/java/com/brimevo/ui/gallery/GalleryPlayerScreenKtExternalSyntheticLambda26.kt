/*
 * Routes an untyped (Composer, Int) call to one of four list-content functions, chosen by classId.
 * Every branch receives the same captured items, selectedIndex, onSelect and changed values, plus
 * the per-call composer and Int. The captured changed is fixed at construction. The second
 * argument is supplied anew on every call.
 */
package com.brimevo.ui.gallery

import androidx.compose.runtime.Composer
import com.brimevo.ui.components.nodeExtensionsListContent
import com.brimevo.ui.components.pythonExtensionsListContent

// Composable list content shared by several screens, selected by classId.
class GalleryPlayerScreenKtExternalSyntheticLambda26(
    val items: List<*>,
    val selectedIndex: Int,
    val onSelect: Function1<*, *>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes onSelect before selectedIndex and reorders them for the primary constructor, so both
     * argument orders build the same object.
     */
    constructor(items: List<*>, onSelect: Function1<*, *>, selectedIndex: Int, changed: Int, classId: Int) :
        this(items, selectedIndex, onSelect, changed, classId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return galleryListContent(items, selectedIndex, onSelect, changed, composer, intValue)
            }
            1 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return nodeExtensionsListContent(items, selectedIndex, onSelect, changed, composer, intValue)
            }
            2 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return pythonExtensionsListContent(items, selectedIndex, onSelect, changed, composer, intValue)
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                return galleryListItemsContent(items, selectedIndex, onSelect, changed, composer, intValue)
            }
        }
    }
}
