/*
 * Picks one of two top-level functions by classId and casts the four untyped arguments to the
 * types that function needs. flag is passed through as the second argument.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.engine.EngineType
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginStore
import kotlinx.coroutines.CoroutineScope

/**
 * With classId 0, first to fourth must be a scope, store, plugin and state. Otherwise they must be
 * two functions, a one-argument function and an EngineType. A wrong class fails when invoke casts,
 * not at construction.
 */
internal class PluginManagerScreenLambdaA(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
) : () -> Any? {
    // classId 0 selects the plugin toggle target; any other value the audio mixing row target
    override fun invoke(): Any? = when (classId) {
        // In this branch second is the store and third the plugin, and flag sits between the scope
        // and the store.
        0 -> lambda1FHzqS1hTjfbzrTlfpFQP71CkZ0(
            first as CoroutineScope,
            flag,
            second as PluginStore,
            third as Plugin,
            fourth as MutableState<Any?>,
        )
        else -> lambda6j2yOt8FC2_yt4YZSnLfx46L6x0(
            first as () -> Any?,
            flag,
            second as () -> Any?,
            third as (Any?) -> Any?,
            fourth as EngineType,
        )
    }
}
