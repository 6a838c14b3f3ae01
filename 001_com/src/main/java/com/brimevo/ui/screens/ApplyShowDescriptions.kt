/*
 * Suspending helper that passes an explicit show-descriptions flag to ThemeManager.
 */
package com.brimevo.ui.screens

import com.brimevo.ui.theme.ThemeManager

internal suspend fun applyShowDescriptions(
    themeManager: ThemeManager,
    enabled: Boolean
) {
    themeManager.setShowDescriptions(enabled)
}
