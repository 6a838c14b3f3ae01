/*
 * Suspends while storing the given advanced-features flag in the host runtime preferences.
 */
package com.brimevo.ui.screens

import com.brimevo.core.host.HostRuntimePrefs

internal suspend fun setAdvancedFeaturesEnabled(prefs: HostRuntimePrefs, enabled: Boolean) {
    prefs.setAdvancedFeaturesEnabled(enabled)
}
