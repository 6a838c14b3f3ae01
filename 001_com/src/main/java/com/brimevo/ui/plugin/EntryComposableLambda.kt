package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import com.brimevo.core.plugin.PluginHostState

/** Shared composable lambda for a plugin entry; [id] selects the body to run. */
class EntryComposableLambda(val entry: PluginHostState.Entry, val id: Int) : Function2<Any, Any, Any> {
    override operator fun invoke(composer: Any, changed: Any): Any {
        // Id 0 draws the entry icon; every other id draws its title. changed must be a boxed Int.
        when(id) {
            0 -> return entryIcon(entry, composer as Composer, changed as Int)
            else -> return entryTitle(entry, composer as Composer, changed as Int)
        }
    }
}
