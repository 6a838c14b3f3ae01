/*
 * Flips show-descriptions by writing the negation of the current state value to ThemeManager.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.ui.theme.ThemeManager

private suspend fun toggleShowDescriptions(
    themeManager: ThemeManager,
    showDescriptions: State<Boolean>
) {
    themeManager.setShowDescriptions(!showDescriptions.value)
}
