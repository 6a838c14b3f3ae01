package com.brimevo.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// ===================== 数据模型 =====================

internal data class RuntimeEntry(
    val kind: RuntimeKind,
    val title: String,
    val description: String,
    val version: String,
    val icon: ImageVector,
    val accent: Color,
    val isReady: Boolean,
    val cacheSize: Long,
    val projectCount: Int,
    val section: RuntimeSection
)
