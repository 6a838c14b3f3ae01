/*
 * Each invocation launches a coroutine that marks checking, clears the old error and calls
 * AppUpdateChecker.checkUpdate; success stores the result and opens the dialog, failure stores the
 * message and shows a short toast. The caller reads the shared Compose states to redraw.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimevo.util.AppUpdateChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 检查更新
 */
internal class AboutScreenUpdateCheckLauncher(
    private val scope: CoroutineScope,
    private val currentVersionCode: Int,
    private val isCheckingUpdate: MutableState<Boolean>,
    private val checkError: MutableState<String?>,
    private val updateInfo: MutableState<AppUpdateChecker.UpdateInfo?>,
    private val showUpdateDialog: MutableState<Boolean>,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            isCheckingUpdate.value = true
            // Cleared first so a stale error is not shown during this attempt.
            checkError.value = null

            AppUpdateChecker.checkUpdate(currentVersionCode)
                .onSuccess { result ->
                    isCheckingUpdate.value = false
                    updateInfo.value = result
                    showUpdateDialog.value = true
                }
                .onFailure { error ->
                    isCheckingUpdate.value = false
                    // A null message leaves checkError null and puts the word null in the toast.
                    checkError.value = error.message
                    Toast.makeText(context, "检查更新失败: ${error.message}", Toast.LENGTH_SHORT).show()
                }
        }
    }
}
