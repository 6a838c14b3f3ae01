package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

/** Saves the chosen home view mode through the theme manager. */
internal suspend fun applyHomeViewMode(themeManager: ThemeManager, mode: ThemeManager.HomeViewMode) {
    // Suspending; call it from a coroutine, not directly from composition.
    themeManager.setHomeViewMode(mode)
}
