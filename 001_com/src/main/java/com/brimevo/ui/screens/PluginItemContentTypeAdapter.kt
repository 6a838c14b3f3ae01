/*
 * Turns a per-plugin content-type function into the index-based form a lazy list calls, by reading
 * items[index].
 */
package com.brimevo.ui.screens

import com.brimevo.core.plugin.Plugin

class PluginItemContentTypeAdapter(
    private val contentType: (Plugin) -> Any?,
    private val items: List<Plugin>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
