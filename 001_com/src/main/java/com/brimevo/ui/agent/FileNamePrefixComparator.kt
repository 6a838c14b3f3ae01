/*
 * Puts files whose lowercased file name (the part after the last slash) starts with q ahead of the
 * rest, and leaves the rest tied.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.files.ProjectFileManager

internal class FileNamePrefixComparator(private val q: String) : Comparator<ProjectFileManager.FileInfo> {
    override fun compare(a: ProjectFileManager.FileInfo, b: ProjectFileManager.FileInfo): Int {
        val an = a.relativePath.substringAfterLast('/').lowercase()
        val bn = b.relativePath.substringAfterLast('/').lowercase()
        // q is used as given, without lowercasing.
        return compareValues(bn.startsWith(q), an.startsWith(q))
    }
}
