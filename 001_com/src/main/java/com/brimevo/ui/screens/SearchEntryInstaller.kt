package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository
import kotlinx.coroutines.CoroutineScope

/**
 * 模块市场条目的安装入口，转发到 [installEntry]。
 */
internal fun searchEntryInstaller(
    scope: CoroutineScope,
    installingId: MutableState<String?>,
    installProgress: MutableState<InstallProgress?>,
    repo: ModuleMarketRepository,
    snackbarHostState: SnackbarHostState,
    context: Context
): (ModuleMarketEntry) -> Unit = { entry ->
    installEntry(scope, installingId, installProgress, repo, snackbarHostState, context, entry)
}
