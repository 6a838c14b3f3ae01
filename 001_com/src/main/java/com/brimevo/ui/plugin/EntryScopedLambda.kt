/*
 * Adapts a plugin entry to an untyped (scope, Composer, changed) composable lambda. Invoke casts
 * the scope to RowScope for ids 0 and 1 and to BoxScope for any other id, so a caller passing the
 * wrong scope type gets a ClassCastException.
 */
package com.brimevo.ui.plugin

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.brimevo.core.plugin.PluginHostState

/** Shared scoped composable lambda for a plugin entry; [id] selects the body to run. */
class EntryScopedLambda(val entry: PluginHostState.Entry, val id: Int) : Function3<Any, Any, Any, Any> {
    override operator fun invoke(scope: Any, composer: Any, changed: Any): Any {
        when(id) {
            0 -> return entryRowLabel(entry, scope as RowScope, composer as Composer, changed as Int)
            1 -> return entryRowActions(entry, scope as RowScope, composer as Composer, changed as Int)
            else -> return entryBoxBadge(entry, scope as BoxScope, composer as Composer, changed as Int)
        }
    }
}
