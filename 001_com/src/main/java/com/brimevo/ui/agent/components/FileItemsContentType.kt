/*
 * Adapts a per-file content-type function to the index-based lookup a lazy list calls, reading
 * items[index].
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.files.ProjectFileManager.FileInfo

internal class FileItemsContentType(
    private val contentType: Function1<FileInfo, Any?>,
    private val items: List<FileInfo>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
