package com.brimevo.ui.agent.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 徽章的文字、容器色、内容色与图标。
 */
private data class BadgeStyle(
    val label: String,
    val container: Color,
    val content: Color,
    val icon: ImageVector,
)
