package com.brimevo.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.brimevo.core.update.UpdateChecker
import com.brimevo.core.update.UpdateDownloadState

// Item content for the version history list: one VersionHistoryItem per release.
fun versionHistoryItemContent(
    items: List<UpdateChecker.ReleaseSummary>,
    currentVersion: String,
    downloadStates: SnapshotStateMap<String, UpdateDownloadState>,
    onDownload: (UpdateChecker.ReleaseSummary) -> Unit,
    onCancelDownload: (UpdateChecker.ReleaseSummary) -> Unit,
    onInstall: (UpdateChecker.ReleaseSummary) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val release = items[index]
    val isCurrentVersion = release.version == currentVersion
    val downloadState = downloadStates[release.tag] ?: UpdateDownloadState.Idle
    val onDownloadClick = { onDownload(release) }
    val onCancelClick = { onCancelDownload(release) }
    VersionHistoryItem(
        release = release,
        isCurrentVersion = isCurrentVersion,
        downloadState = downloadState,
        onDownload = onDownloadClick,
        onCancelDownload = onCancelClick,
        onInstall = onInstall,
    )
}
