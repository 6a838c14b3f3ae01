/*
 * Builds a clone config from the current edit state, runs the cloner's clone-and-install while
 * copying its progress into shared Compose state, then clears the processing flag and passes the
 * outcome to onResult; exceptions become an Error result instead of propagating.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.i18n.Strings

/**
 * 执行具体的克隆任务
 */
internal suspend fun AppModifierScreenContent_runClone(
    cloner: AppCloner,
    chosenPackage: String,
    app: InstalledAppInfo,
    onResult: (AppModifyResult?) -> Unit,
    editState: MutableState<AppModifierEditState>,
    progress: MutableIntState,
    progressText: MutableState<String>,
    isProcessing: MutableState<Boolean>
) {
    try {
        // The copy changes only the package name for this config, and the stored edit state keeps
        // its own value.
        val config = editState.value.copy(packageName = chosenPackage).toConfig(app)
        val result = cloner.cloneAndInstall(config) { value, step ->
            progress.intValue = value
            progressText.value = step
        }
        isProcessing.value = false
        onResult(result)
    } catch (e: Exception) {
        isProcessing.value = false
        onResult(AppModifyResult.Error(e.message ?: Strings.failed))
    }
}
