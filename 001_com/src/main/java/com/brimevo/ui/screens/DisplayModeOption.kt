package com.brimevo.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

// ==================== Display mode options data ====================

private data class DisplayModeOption(
    val mode: String,
    val icon: ImageVector,
    val title: String,
    val desc: String
)
