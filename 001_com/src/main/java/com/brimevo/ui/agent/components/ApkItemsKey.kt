/*
 * Adapts a per-APK key function to the index-based key lookup a lazy list calls.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.tool.BuiltApkInfo

internal class ApkItemsKey(
    private val key: Function1<BuiltApkInfo, Any>,
    private val items: List<BuiltApkInfo>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
