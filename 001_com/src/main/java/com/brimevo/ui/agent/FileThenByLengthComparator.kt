/*
 * Orders files by the given comparator, and only on a tie puts the shorter relativePath first; for
 * example, lengths 8 and 12 put 8 first.
 */
package com.brimevo.ui.agent

import com.brimevo.core.agent.files.ProjectFileManager

internal class FileThenByLengthComparator(private val thenBy: Comparator<ProjectFileManager.FileInfo>) : Comparator<ProjectFileManager.FileInfo> {
    override fun compare(a: ProjectFileManager.FileInfo, b: ProjectFileManager.FileInfo): Int {
        return thenBy.compare(a, b).takeIf { it != 0 } ?: compareValues(a.relativePath.length, b.relativePath.length)
    }
}
