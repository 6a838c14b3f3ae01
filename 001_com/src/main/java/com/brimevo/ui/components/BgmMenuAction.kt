package com.brimevo.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/** Menu action descriptor. */
private data class BgmMenuAction(
    val icon: ImageVector,
    val label: String,
    val danger: Boolean = false,
    val onClick: () -> Unit
)
