/*
 * Converts the unchanged edit state into a config and asks the cloner to create a modified
 * shortcut, streaming progress value and step text into Compose state; it then clears the
 * processing flag and reports the result, and exceptions become an Error result.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.appmodifier.AppCloner
import com.brimevo.core.appmodifier.AppModifyResult
import com.brimevo.core.appmodifier.InstalledAppInfo
import com.brimevo.core.i18n.Strings

/**
 * 创建快捷方式的具体执行逻辑
 */
internal suspend fun AppModifierScreenContent_runShortcut(
    cloner: AppCloner,
    app: InstalledAppInfo,
    onResult: (AppModifyResult?) -> Unit,
    editState: MutableState<AppModifierEditState>,
    progress: MutableIntState,
    progressText: MutableState<String>,
    isProcessing: MutableState<Boolean>
) {
    try {
        val config = editState.value.toConfig(app)
        val result = cloner.createModifiedShortcut(config) { value, step ->
            progress.intValue = value
            progressText.value = step
        }
        isProcessing.value = false
        onResult(result)
    } catch (e: Exception) {
        isProcessing.value = false
        // A null exception message falls back to the generic failure string.
        onResult(AppModifyResult.Error(e.message ?: Strings.failed))
    }
}
