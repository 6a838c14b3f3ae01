/*
 * Runs one screenshot capture for a list card and marks the card's id as loading in shared
 * snapshot state while it runs. It uses the full app record from the view model when one exists,
 * and otherwise captures the spec's URL directly. Failures are logged, not rethrown.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.util.Log

import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.brimevo.core.logging.AppLogger
import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.dao.WebAppSummary
import com.brimevo.ui.viewmodel.MainViewModel

internal class CaptureScreenshotTask(
    private val screenshotLoadingStates: SnapshotStateMap<Long, Boolean>,
    private val cardApp: WebAppSummary,
    private val viewModel: MainViewModel,
    private val listContext: Context,
    private val resolvedService: WebsiteScreenshotService,
    private val spec: AppPreviewSpec,
    private val screenshotVersions: SnapshotStateMap<Long, Int>
) {
    suspend operator fun invoke() {
        // Set before the first suspending call, so observers see the loading flag for the whole
        // capture.
        screenshotLoadingStates[cardApp.id] = true
        try {
            try {
                val fullApp = viewModel.getWebApp(cardApp.id)
                if (fullApp != null) {
                    captureAppThumbnail(
                        context = listContext.applicationContext,
                        service = resolvedService,
                        app = fullApp,
                        spec = spec
                    )
                } else {
                    // With no stored record and no capture URL there is nothing to capture. This
                    // return still runs the finally block below.
                    val fallbackUrl = spec.captureUrl ?: return
                    resolvedService.captureScreenshot(cardApp.id, fallbackUrl)
                }
            } catch (t: Exception) {
                AppLogger.e("ScreenshotFlow", "capture exception: appId=${cardApp.id}, error=${t.message}", t)
                Log.e("ScreenshotFlow", "capture exception: appId=${cardApp.id}, error=${t.message}", t)
            }
        } finally {
            screenshotLoadingStates[cardApp.id] = false
            // The counter is bumped on every outcome, including early return and failure. A
            // missing entry counts as 0, so the first run stores 1 and the next stores 2.
            screenshotVersions[cardApp.id] = (screenshotVersions[cardApp.id] ?: 0) + 1
        }
    }
}
