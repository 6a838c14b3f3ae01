/*
 * Suspending helper that hands the chosen animation speed to the theme manager unchanged.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

suspend fun applyAnimationSpeed(themeManager: ThemeManager, speed: ThemeManager.AnimationSpeed) {
    themeManager.setAnimationSpeed(speed)
}
