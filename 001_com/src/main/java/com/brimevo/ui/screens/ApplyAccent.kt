/*
 * Forwards the chosen accent to the theme manager's suspending setter.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.AppAccent
import com.brimevo.ui.theme.ThemeManager

suspend fun applyAccent(themeManager: ThemeManager, appAccent: AppAccent) {
    themeManager.setAccent(appAccent)
}
