/*
 * Renders one checkpoint row and binds restore and delete to that row's own checkpoint.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composable
import com.brimevo.core.ai.htmlcoding.ProjectCheckpoint
import com.brimevo.ui.components.htmlcoding.CheckpointListItem

internal class CheckpointsSheetItemContent(
    private val items: List<ProjectCheckpoint>,
    private val checkpoints: List<ProjectCheckpoint>,
    private val currentIndex: Int,
    private val onRestore: (ProjectCheckpoint) -> Unit,
    private val onDelete: (ProjectCheckpoint) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int) {
        val checkpoint = items[index]
        // A row counts as current when its index, counted from the end of checkpoints, equals
        // currentIndex; with 5 checkpoints and currentIndex 4, row 0 is current.
        CheckpointListItem(checkpoint = checkpoint, isCurrent = checkpoints.size - 1 - index == currentIndex, onRestore = { onRestore(checkpoint) }, onDelete = { onDelete(checkpoint) })
    }
}
