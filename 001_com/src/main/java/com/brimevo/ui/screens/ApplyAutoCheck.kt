/*
 * Suspending helper that passes an explicit auto-check flag to UpdatePrefs.
 */
package com.brimevo.ui.screens

import com.brimevo.core.update.UpdatePrefs

internal suspend fun applyAutoCheck(
    prefs: UpdatePrefs,
    enabled: Boolean
) {
    prefs.setAutoCheckEnabled(enabled)
}
