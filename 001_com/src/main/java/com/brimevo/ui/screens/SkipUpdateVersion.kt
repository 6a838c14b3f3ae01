/*
 * Passes a version to setSkippedVersion on the UpdatePrefs instance got from the context.
 */
package com.brimevo.ui.screens

import android.content.Context
import com.brimevo.core.update.UpdatePrefs

internal suspend fun skipUpdateVersion(
    context: Context,
    version: String
) {
    val prefs = UpdatePrefs.getInstance(context)
    prefs.setSkippedVersion(version)
}
