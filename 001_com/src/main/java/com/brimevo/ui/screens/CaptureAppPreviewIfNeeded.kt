package com.brimevo.ui.screens

import com.brimevo.core.stats.WebsiteScreenshotService
import com.brimevo.data.dao.WebAppSummary

/**
 * Captures an app preview screenshot automatically, at most one attempt per app id,
 * when no screenshot exists yet.
 */
internal fun captureAppPreviewIfNeeded(
    previewSpec: AppPreviewSpec,
    autoCaptureAttempted: MutableSet<Long>,
    app: WebAppSummary,
    screenshotService: WebsiteScreenshotService?,
    runCapture: (WebAppSummary, AppPreviewSpec) -> Unit
) {
    if (previewSpec.captureUrl == null || app.id in autoCaptureAttempted) return
    // Without a service no attempt is recorded, so a later call can still retry.
    val service = screenshotService ?: resolveScreenshotService() ?: return
    // Marked before the screenshot check, so an app that already has one is also never checked
    // again.
    autoCaptureAttempted.add(app.id)
    if (!service.hasScreenshot(app.id)) {
        runCapture(app, previewSpec)
    }
}
