/*
 * Draws one line of the lyric preview list and highlights it when its index equals the shared
 * current-line index. The lazy list calls it once per item with that item's scope and index, and
 * the scope goes unused. Because currentLineIndex is read during composition, a change to it
 * recomposes the lines that read it.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brimevo.data.model.LrcLine

private class LrcPreviewLineItem(private val items: List<LrcLine>, private val currentLineIndex: MutableIntState) {
    @Composable
                            operator fun invoke(scope: LazyItemScope, index: Int) {
                                // The index must lie within items, or the lookup throws.
                                val line = items[index]
                                // A value such as -1 matches no index, so no line is highlighted.
                                val isCurrentLine = index == currentLineIndex.intValue
                                Text(
                                    text = line.text,
                                    style = if (isCurrentLine) {
                                        MaterialTheme.typography.titleMedium
                                    } else {
                                        MaterialTheme.typography.bodyMedium
                                    },
                                    color = if (isCurrentLine) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        // Lines that are not current get a 70% alpha
                                        // onSurfaceVariant, so the current line stands out.
                                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f)
                                    },
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp, horizontal = 24.dp)
                                )
                            }
}
