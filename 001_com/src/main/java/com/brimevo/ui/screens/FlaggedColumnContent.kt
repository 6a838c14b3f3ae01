/*
 * A column content lambda that forwards one target object and a boolean flag to one of two
 * composables chosen by kind.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class FlaggedColumnContent(
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : (ColumnScope, Composer, Int) -> Any? {

    // kind 0 holds a BrowserInfo, any other kind the config template menu state
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int): Any? = when (kind) {
        // The target's type must match kind; a mismatched pair fails with ClassCastException
        // during composition.
        0 -> browserInfoCardContent(target as BrowserInfo, flag, scope, composer, changed)
        else -> configTemplateMenuContent(target as MutableState<*>, flag, scope, composer, changed)
    }
}
