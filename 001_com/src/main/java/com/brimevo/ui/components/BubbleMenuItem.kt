/*
 * Pairs an icon, label and color with the action a bubble menu entry runs.
 */
package com.brimevo.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class BubbleMenuItem(
    val icon: ImageVector,
    val label: String,
    val color: Color,
    val onClick: () -> Unit
)
