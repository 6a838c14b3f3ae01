/*
 * Runs a GreasyFork script install as a suspend step, copying each progress value into a shared
 * Compose state and setting both shared states back to null once the install call returns.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.market.GfSearchResult
import com.brimevo.core.market.InstallProgress
import com.brimevo.ui.components.installGreasyForkScript

/**
 * 安装 GreasyFork 脚本：
 *   1) installGreasyForkScript() 执行安装，并把进度写入 installProgress
 *   2) 安装结束后复位 installingId 与 installProgress
 */
internal suspend fun runGreasyForkInstall(
    result: GfSearchResult,
    context: Context,
    snackbarHostState: SnackbarHostState,
    installProgress: MutableState<InstallProgress?>,
    installingId: MutableState<String?>
) {
    // Passes the application context, and each reported progress value overwrites installProgress.
    installGreasyForkScript(
        result,
        context.applicationContext,
        snackbarHostState,
        { installProgress.value = it },
    )
    installingId.value = null
    installProgress.value = null
}
