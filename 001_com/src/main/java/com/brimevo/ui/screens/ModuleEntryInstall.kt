/*
 * Suspend body for installing one module market entry, which the caller launches in its own
 * coroutine. Progress from installModule is copied into installProgress, and both shared states
 * are cleared once it returns.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository

/**
 * 单条模块条目的安装协程体（不启动协程，由调用方提供 scope.launch）：
 *   1) installModule() 执行安装，并把进度写入 installProgress
 *   2) 安装结束后复位 installingId 与 installProgress
 */
internal suspend fun installEntryCoroutine(
    entry: ModuleMarketEntry,
    repository: ModuleMarketRepository,
    snackbarHostState: SnackbarHostState,
    context: Context,
    installProgress: MutableState<InstallProgress?>,
    installingId: MutableState<String?>
) {
    // Passes the application context, and each progress callback overwrites installProgress with
    // the latest value.
    installModule(
        entry,
        repository,
        snackbarHostState,
        context.applicationContext,
        { installProgress.value = it },
    )
    installingId.value = null
    installProgress.value = null
}
