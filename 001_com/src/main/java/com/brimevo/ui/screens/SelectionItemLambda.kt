package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

// Lazy list item content; classId picks which of the two item bodies runs.
class SelectionItemLambda(
    val selectedId: Long?,
    val onSelect: Function1<*, *>,
    val classId: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Only classId 0 gets the plain item body; every other value, not just 1, runs the reset item.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (classId) {
            0 -> selectionItemContent(selectedId, onSelect, scope, composer, changed)
            else -> selectionResetItemContent(selectedId, onSelect, scope, composer, changed)
        }
    }
}
