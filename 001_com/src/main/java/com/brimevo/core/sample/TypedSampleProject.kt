package com.brimevo.core.sample

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 某一运行时类型（PHP、WordPress、Python、Go…）的示例项目，文件在 assets/sample_projects/<类型>/<id>/ 下。
 */
data class TypedSampleProject(
    val id: String,
    val name: String,
    val description: String,
    val tags: List<String>,
    val icon: ImageVector,
    /** 卡片图标与标签的强调色 */
    val color: Color,
)
