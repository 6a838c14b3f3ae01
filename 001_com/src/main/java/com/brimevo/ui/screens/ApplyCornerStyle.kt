/*
 * Forwards the chosen corner style to the theme manager's suspending setter.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

suspend fun applyCornerStyle(themeManager: ThemeManager, cornerStyle: ThemeManager.CornerStyle) {
    themeManager.setCornerStyle(cornerStyle)
}
