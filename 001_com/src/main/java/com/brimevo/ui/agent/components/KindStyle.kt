/*
 * Groups a label, container and content colors, and an icon into one style.
 */
package com.brimevo.ui.agent.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class KindStyle(
    val label: String,
    val container: Color,
    val content: Color,
    val icon: ImageVector
)
