/*
 * Writes the negation of the state's current value, which flips the stored advanced-features
 * setting.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.core.host.HostRuntimePrefs

internal suspend fun toggleAdvancedFeatures(prefs: HostRuntimePrefs, enabled: State<Boolean>) {
    prefs.setAdvancedFeaturesEnabled(!enabled.value)
}
