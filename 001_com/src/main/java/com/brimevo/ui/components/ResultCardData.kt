package com.brimevo.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** 结果卡片所需的视觉数据 */
internal data class ResultCardData(
    val icon: ImageVector,
    val title: String,
    val message: String,
    val containerColor: Color,
    val contentColor: Color,
    val suggestion: String?,
)
