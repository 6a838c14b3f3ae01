package com.brimevo.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * 项目统计数据
 */
private data class ProjectStat(
    val name: String,
    val count: Int,
    val color: Color
)
