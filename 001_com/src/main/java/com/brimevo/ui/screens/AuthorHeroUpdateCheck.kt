/*
 * Runs the update check for the given version name, stores its result, then clears the checking
 * flag.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.update.UpdateChecker

internal suspend fun authorHeroUpdateCheck(
    versionName: String,
    updateResult: MutableState<UpdateChecker.Result?>,
    isCheckingUpdate: MutableState<Boolean>
) {
    val result = UpdateChecker.check(versionName)
    updateResult.value = result
    isCheckingUpdate.value = false
}
