/*
 * Draws the play/pause button icon from the shared isPlaying flag: a pause icon while playing and
 * a play icon otherwise, always at 32 dp.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LrcPreviewPlayPauseIcon(private val isPlaying: MutableState<Boolean>) {
    @Composable
                                            operator fun invoke() {
                                                Icon(
                                                    imageVector = if (isPlaying.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                                                    contentDescription = if (isPlaying.value) "暂停" else "播放",
                                                    modifier = Modifier.size(32.dp)
                                                )
                                            }
}
