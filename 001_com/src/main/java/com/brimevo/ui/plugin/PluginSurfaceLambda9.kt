/*
 * Binds a list and a long into a two-argument function that takes the Composer and an int. Kind 0
 * renders the plugin list, kind 1 the Go app list, and any other kind the Python app list.
 */
package com.brimevo.ui.plugin

import androidx.compose.runtime.Composer
import com.brimevo.ui.screens.goAppListContent
import com.brimevo.ui.screens.pythonAppListContent
import kotlin.jvm.functions.Function2

// Shared implementation of several list-carrying lambdas; [kind] selects which body runs.
class PluginSurfaceLambda9(val list: List<*>, val number: Long, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) = when (kind) {
        0 -> pluginListContent(list, number, p1 as Composer, p2 as Int)
        1 -> goAppListContent(list, number, p1 as Composer, p2 as Int)
        else -> pythonAppListContent(list, number, p1 as Composer, p2 as Int)
    }
}
