/*
 * Turns a per-plugin key function into an index-based one by reading items[index]; lazy lists need
 * these keys to be unique.
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.Plugin

class PluginItemKeyAdapter(
    private val key: (Plugin) -> Any,
    private val items: List<Plugin>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
