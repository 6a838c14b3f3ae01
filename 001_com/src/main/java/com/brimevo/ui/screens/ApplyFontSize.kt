/*
 * Forwards the chosen font size to the theme manager's suspending setter.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

suspend fun applyFontSize(themeManager: ThemeManager, fontSize: ThemeManager.FontSize) {
    themeManager.setFontSize(fontSize)
}
