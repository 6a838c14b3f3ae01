/*
 * Copies a non-null install progress into the cached state, so a null progress leaves the last
 * stored value in place.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableState
import com.brimevo.core.market.InstallProgress

private fun gfResultCardProgressEffect(
    progress: InstallProgress?,
    cachedProgress: MutableState<InstallProgress?>,
) {
    if (progress != null) {
        cachedProgress.value = progress
    }
}
