/*
 * Draws a back-arrow icon button that calls onBack when tapped.
 */
package com.brimevo.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class AiSettingsBackIcon(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onBack) {
            // The accessibility label is a fixed literal here, while the menu entries take their
            // text from Strings.
            Icon(Icons.Default.ArrowBack, contentDescription = "Back")
        }
    }
}
