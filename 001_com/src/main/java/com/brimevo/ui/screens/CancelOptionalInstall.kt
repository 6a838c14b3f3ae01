/*
 * Builds a callback that cancels an optional runtime install, passing the shared jobs map captured
 * from the caller.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Job

internal fun cancelOptionalInstallAction(
    installJobs: SnapshotStateMap<OptionalRuntime, Job?>
): (OptionalRuntime) -> Unit = { runtime ->
    cancelOptionalInstall(installJobs, runtime)
}
