/*
 * A single-value enum listing the available app theme types.
 */
package com.brimevo.ui.theme

/**
 * 应用主题类型；显示名称与描述见 AppThemes.kt。
 */
enum class AppThemeType {
    KIMI_NO_NAWA,
}
