package com.brimevo.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * File-private, so only this file can create menu entries.
 */
private data class ContextMenuItem(
    val icon: ImageVector,
    val label: String,
    val onClick: () -> Unit
)
