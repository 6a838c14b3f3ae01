package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

// Indexed lazy list item content; classId decides whether the selection is a Long id or a String.
class SelectionListItemLambda(
    val items: List<*>,
    val selected: Any?,
    val onSelect: Function1<*, *>,
    val classId: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (classId) {
            // The cast must match classId: 0 expects a Long? selection, anything else a String?. A
            // mismatch throws ClassCastException when the item composes.
            0 -> idOptionItemContent(items, selected as Long?, onSelect, scope, index, composer, changed)
            else -> textOptionItemContent(items, selected as String?, onSelect, scope, index, composer, changed)
        }
    }
}
