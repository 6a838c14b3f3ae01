/*
 * Maps each AppThemeType value to its localized display name or description, read from Strings.
 */
package com.brimevo.ui.theme

import com.brimevo.core.i18n.Strings

/**
 * 获取本地化主题显示名称
 */
fun AppThemeType.getLocalizedDisplayName(): String {
    // With no else branch, adding a theme type stops compilation until both functions here map it.
    return when (this) {
        AppThemeType.KIMI_NO_NAWA -> Strings.themeKimiNoNawa
    }
}

/**
 * 获取本地化主题描述
 */
fun AppThemeType.getLocalizedDescription(): String {
    return when (this) {
        AppThemeType.KIMI_NO_NAWA -> Strings.themeKimiNoNawaDesc
    }
}
