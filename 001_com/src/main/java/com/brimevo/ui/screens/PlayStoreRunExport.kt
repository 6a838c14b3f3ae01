/*
 * Runs an AAB export through the coordinator and returns the resulting ExportState, while the
 * progress callback pushes Running states into exportState as the export advances. Only a
 * completed export refreshes recentAabs and sets hasBuiltApk; otherwise neither is touched.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.playstore.aab.AabExportCoordinator
import com.brimevo.core.playstore.aab.AabExportException
import com.brimevo.core.playstore.aab.FailureStage
import com.brimevo.data.model.WebApp
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Suspends the export and maps every [AabExportException] /
 * `CancellationException` / generic exception to the matching [ExportState]
 * variant.
 */
internal suspend fun runPlayStoreExport(
    coordinator: AabExportCoordinator,
    app: WebApp,
    exportState: MutableState<ExportState>,
    recentAabs: MutableState<List<File>>,
    hasBuiltApk: MutableState<Boolean>
): ExportState {
    return try {
        // Declared outside the callback so each call compares against the peak from earlier calls.
        var highWatermark = 0
        val handle = coordinator.export(app) { stage, progress ->
            // Keep the highest progress seen so the UI sees monotonic increases.
            val capped = progress.coerceIn(0, 100)
            // Progress 40 then 30 reports Running(stage, 40) both times, and 150 is clamped to 100
            // first.
            highWatermark = max(highWatermark, capped)
            @Suppress("AssignedValueIsNeverRead")
            run {
                exportState.value = ExportState.Running(stage, highWatermark)
            }
        }
        refreshRecentAabs(coordinator, recentAabs)
        hasBuiltApk.value = true
        ExportState.Success(signedAabPath = handle.signedAab.absolutePath)
    } catch (e: CancellationException) {
        ExportState.Cancelled
    } catch (e: AabExportException) {
        ExportState.Failed(stage = e.failureStage, cause = e.message ?: "AabExportException", throwable = e)
    } catch (e: Exception) {
        ExportState.Failed(
            stage = FailureStage.UNKNOWN,
            cause = e.message ?: e.javaClass.simpleName,
            throwable = e
        )
    }
}
