/*
 * Forwards the dark mode settings to the theme manager's suspending setter.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

suspend fun applyDarkMode(themeManager: ThemeManager, darkModeSettings: ThemeManager.DarkModeSettings) {
    themeManager.setDarkMode(darkModeSettings)
}
