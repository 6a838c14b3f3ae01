package com.brimevo.ui.components

/**
 * Snapshot of the alignment: timestamps, current line index and aligned line indices.
 */
data class AlignState(
    val timestamps: List<Long>,
    val currentIndex: Int,
    val aligned: Set<Int>
)
