/*
 * Wraps installEntry as a one-argument callback. The coroutine scope, the shared installing-id and
 * progress states, the repository, the snackbar host and the context are captured once at
 * construction. Each invocation forwards them together with the given entry.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.market.ModuleMarketEntry
import com.brimevo.core.market.ModuleMarketRepository
import kotlinx.coroutines.CoroutineScope

internal class ModuleEntryInstaller(
    private val scope: CoroutineScope,
    private val installingId: MutableState<String?>,
    private val installProgress: MutableState<InstallProgress?>,
    private val repo: ModuleMarketRepository,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : (ModuleMarketEntry) -> Unit {
    override fun invoke(entry: ModuleMarketEntry) = installEntry(
        scope,
        installingId,
        installProgress,
        repo,
        snackbarHostState,
        context,
        entry
    )
}
