/*
 * Produces the row renderer for a lazy list of build log entries. The returned lambda takes a row
 * index, looks up that entry in items, and draws its message as small monospace text with 2 dp of
 * vertical padding.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.brimevo.core.frontend.BuildLogEntry

import com.brimevo.core.frontend.LogLevel

internal fun buildLogItemContent(items: List<BuildLogEntry>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val log = items[index]
    val color = when (log.level) {
        LogLevel.ERROR -> MaterialTheme.colorScheme.onSurface
        LogLevel.WARNING -> MaterialTheme.colorScheme.onSurface
        LogLevel.INFO -> MaterialTheme.colorScheme.onSurface
        // Only debug entries are dimmed to the variant color; error, warning and info lines all
        // share the same on-surface color.
        LogLevel.DEBUG -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    Text(
        text = log.message,
        modifier = Modifier.padding(vertical = 2.dp),
        color = color,
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodySmall
    )
}
