/*
 * Draws the play/stop toggle for a background-music entry. The single isPlaying flag switches the
 * icon, the spoken label and the tint together, so the playing entry shows in the primary color.
 */
package com.brimevo.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun AvailableBgmIcon(isPlaying: Boolean) {
    Icon(
        if (isPlaying) Icons.Default.Stop else Icons.Default.PlayArrow,
        if (isPlaying) "停止" else "预览",
        tint = if (isPlaying) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
    )
}
