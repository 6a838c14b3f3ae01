package com.brimevo.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * 固定色：不随强调色与深色模式变化的颜色，例如代码块始终使用的深色编辑器配色。
 */
object AppColors {
    /** Background of a code block. */
    val EditorDark = Color(0xFF1E1F22)

    /** Line-number gutter and header strip of a code block. */
    val CodeGutter = Color(0xFF2B2D30)

    /** Plain code text on [EditorDark]. */
    val CodeForeground = Color(0xFFD4D7DC)
}
