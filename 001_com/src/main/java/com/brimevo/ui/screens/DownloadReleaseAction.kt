/*
 * No-argument callable that hands the whole captured release summary to the download callback.
 */
package com.brimevo.ui.screens

import com.brimevo.core.update.UpdateChecker

internal class DownloadReleaseAction(
    private val onDownload: (UpdateChecker.ReleaseSummary) -> Unit,
    private val release: UpdateChecker.ReleaseSummary
) : () -> Unit {
    override fun invoke() {
        onDownload(release)
    }
}
