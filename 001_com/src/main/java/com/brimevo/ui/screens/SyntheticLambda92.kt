/*
 * Bundles an untyped list with a selector; invoke passes the list, unchecked, to one of nine
 * content functions and casts the receiver to the scope that function expects.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** Renders the captured list in one of nine layouts, chosen by [classId]. */
class SyntheticLambda92(
    private val items: List<*>,
    private val classId: Int
) : (Any?, Composer, Int) -> Any? {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        // Scopes by id: 0 and 7 LazyItemScope; 1, 4 and any id outside 0 to 7 ColumnScope; 2 and 5
        // AnimatedVisibilityScope; 3 and 6 FlowRowScope; a wrong scope fails the cast.
        return when (classId) {
            0 -> appModifierListItem(items, receiver as LazyItemScope, composer, changed)
            1 -> frontendAppColumn(items, receiver as ColumnScope, composer, changed)
            2 -> installProjectDepsContent(items, receiver as AnimatedVisibilityScope, composer, changed)
            3 -> linuxEnvironmentFlowRow(items, receiver as FlowRowScope, composer, changed)
            4 -> linuxEnvironmentColumn(items, receiver as ColumnScope, composer, changed)
            5 -> portManagerContent(items, receiver as AnimatedVisibilityScope, composer, changed)
            6 -> runtimeDepsFlowRow(items, receiver as FlowRowScope, composer, changed)
            7 -> runtimeDepsListItem(items, receiver as LazyItemScope, composer, changed)
            else -> runtimeDepsColumn(items, receiver as ColumnScope, composer, changed)
        }
    }
}
