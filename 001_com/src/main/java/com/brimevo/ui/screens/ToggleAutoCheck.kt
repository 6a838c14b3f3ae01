/*
 * Sets the auto-check flag to the opposite of the state's current value.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.core.update.UpdatePrefs

private suspend fun toggleAutoCheck(
    prefs: UpdatePrefs,
    autoCheck: State<Boolean>
) {
    prefs.setAutoCheckEnabled(!autoCheck.value)
}
