/*
 * Adapts releaseRemote into a callback that takes a report and an allocation, the same shape as
 * onReleaseRequest in AllAppsTabItemContent.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.brimevo.core.port.WtaAppPortDiscovery.RemoteAllocation
import com.brimevo.core.port.WtaAppPortDiscovery.WtaAppPortReport
import kotlinx.coroutines.CoroutineScope

/**
 * The three MutableState holders are passed as references, so releaseRemote receives the very
 * scanning flag, report list and error holders the caller keeps.
 */
internal class ReleaseRemoteHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
    private val isScanningWtaApps: MutableState<Boolean>,
    private val wtaReports: MutableState<List<WtaAppPortReport>>,
    private val scanErrorThrowable: MutableState<Throwable?>
) : (WtaAppPortReport, RemoteAllocation) -> Unit {
    /**
     * Each call forwards the report together with the specific allocation chosen on its card.
     */
    override fun invoke(report: WtaAppPortReport, alloc: RemoteAllocation) {
        releaseRemote(
            scope,
            context,
            snackbarHostState,
            isScanningWtaApps,
            wtaReports,
            scanErrorThrowable,
            report,
            alloc
        )
    }
}
