/*
 * No-argument callable passing only the release's tag to the cancel callback when invoked.
 */
package com.brimevo.ui.screens

import com.brimevo.core.update.UpdateChecker

internal class CancelReleaseDownloadAction(
    private val onCancelDownload: (String) -> Unit,
    private val release: UpdateChecker.ReleaseSummary
) : () -> Unit {
    override fun invoke() {
        onCancelDownload(release.tag)
    }
}
