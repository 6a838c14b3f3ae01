package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Trailing chevron shown at the end of a BGM card row.
 */
@Composable
fun RowScope.bgmCardChevron() {
    // The null contentDescription keeps screen readers from announcing the chevron, which is
    // decoration at the end of the row.
    Icon(
        imageVector = Icons.Rounded.ChevronRight,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
