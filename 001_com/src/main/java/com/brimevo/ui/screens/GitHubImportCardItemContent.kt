/*
 * Renders one string from a list as a small monospace text row, picked by index, for use as a lazy
 * list item's content.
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

class GitHubImportCardItemContent(
    private val items: List<String>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, or the list lookup throws; each row gets a 2dp vertical
        // padding.
        Text(
            text = items[index],
            modifier = Modifier.padding(vertical = 2.dp),
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
