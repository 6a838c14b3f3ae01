/*
 * Suspending helper that passes the haptics on/off flag straight to the theme manager.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

suspend fun applyEnableHaptics(themeManager: ThemeManager, enabled: Boolean) {
    themeManager.setEnableHaptics(enabled)
}
