/*
 * Pairs a file section with its entries; the total size and emptiness are recomputed on each
 * access.
 */
package com.brimevo.ui.screens

data class SectionSnapshot(
    val section: FileSection,
    val entries: List<FileEntry>
) {
    val totalSize: Long get() = entries.sumOf { it.size }
    val isEmpty: Boolean get() = entries.isEmpty()
}
