package com.brimevo.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One entry of a long-press menu.
 */
internal data class ContextMenuItem(
    val icon: ImageVector,
    val label: String,
    val onClick: () -> Unit
)
