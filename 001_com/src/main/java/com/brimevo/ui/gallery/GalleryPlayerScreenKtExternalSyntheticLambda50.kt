/*
 * Routes a (Composer, Int) call to one of two item-selector content functions, chosen by classId.
 */
package com.brimevo.ui.gallery

import androidx.compose.runtime.Composer

class GalleryPlayerScreenKtExternalSyntheticLambda50(
    val items: List<*>,
    val onSelect: Function1<*, *>,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        // Both casts run before the branch, so every id needs p1 to be a Composer and p2 a boxed
        // Int.
        val composer = p1 as Composer
        val intValue = p2 as Int
        return when (id) {
            0 -> itemSelectorContent(items, onSelect, changed, composer, intValue)
            else -> itemSelectorRowContent(items, onSelect, changed, composer, intValue)
        }
    }
}
