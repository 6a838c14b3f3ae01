/*
 * Adapts a per-APK content-type function to the index-based lookup a lazy list calls, reading
 * items[index].
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.tool.BuiltApkInfo

internal class ApkItemsContentType(
    private val contentType: Function1<BuiltApkInfo, Any?>,
    private val items: List<BuiltApkInfo>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
