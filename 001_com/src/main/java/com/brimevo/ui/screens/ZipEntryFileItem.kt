/*
 * Draws one selectable row in a lazy list of zip file paths. The row is highlighted when its path
 * equals currentEntry, and tapping it passes that path to onSelect. The row only reports the tap
 * and redraws from the currentEntry it receives, so the caller decides what selection does.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun ZipEntryFileItem(
    scope: LazyItemScope,
    index: Int,
    items: List<String>,
    currentEntry: String,
    onSelect: (String) -> Unit
) {
    val file = items[index]
    with(scope) {
        // This is an exact string comparison, so a path that differs only in case or separators is
        // not shown as selected.
        val isSelected = file == currentEntry
        Row(
            modifier = Modifier
                .animateItem()
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .background(
                    if (isSelected) MaterialTheme.colorScheme.primaryContainer
                    else MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
                )
                .clickable { onSelect(file) }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                if (isSelected) Icons.Default.CheckCircle else Icons.Default.Circle,
                null,
                Modifier.size(20.dp),
                if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.width(12.dp))
            Text(
                file,
                color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
