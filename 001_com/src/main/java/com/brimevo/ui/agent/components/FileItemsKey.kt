/*
 * Turns a per-file key function into an index-based key lookup by reading items[index] first.
 */
package com.brimevo.ui.agent.components

import com.brimevo.core.agent.files.ProjectFileManager.FileInfo

internal class FileItemsKey(
    private val key: Function1<FileInfo, Any>,
    private val items: List<FileInfo>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
