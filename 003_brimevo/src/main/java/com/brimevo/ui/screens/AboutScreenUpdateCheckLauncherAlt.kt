/*
 * Calling this object with a scope, version code, the four shared states and a context returns a
 * lambda that runs the same update check; nothing starts until that lambda is invoked. The states
 * are captured, so every run of one lambda writes the same objects.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.util.AppUpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object AboutScreenUpdateCheckLauncherAlt {
    operator fun invoke(
        scope: CoroutineScope,
        currentVersionCode: Int,
        isCheckingUpdate: MutableState<Boolean>,
        checkError: MutableState<String?>,
        updateInfo: MutableState<AppUpdateChecker.UpdateInfo?>,
        showUpdateDialog: MutableState<Boolean>,
        context: Context,
    ): () -> Unit = {
        scope.launch {
            isCheckingUpdate.value = true
            // Reset before the check so the error from an earlier run does not linger.
            checkError.value = null

            AppUpdateChecker.checkUpdate(currentVersionCode)
                .onSuccess { result ->
                    isCheckingUpdate.value = false
                    updateInfo.value = result
                    showUpdateDialog.value = true
                }
                .onFailure { error ->
                    isCheckingUpdate.value = false
                    checkError.value = error.message
                    Toast.makeText(context, "检查更新失败: ${error.message}", Toast.LENGTH_SHORT).show()
                }
        }
    }
}
