/*
 * Suspending helper that passes the animations on/off flag straight to the theme manager.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

/**
 * 保存是否启用动画
 */
suspend fun applyEnableAnimations(themeManager: ThemeManager, enabled: Boolean) {
    themeManager.setEnableAnimations(enabled)
}
