/*
 * Runs the announcement step and, only when asked, the splash step, one after the other inside a
 * single suspend call. Both steps get the same config and the same isActivated state, so the
 * splash step is reached only after openShellAnnouncement has returned.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellConfig

/**
 * Opens the announcement, then the splash when [includeSplash] is set.
 */
internal suspend fun ShellScreenAnnouncementSplash(
    fromLaunch: Boolean,
    includeSplash: Boolean,
    config: ShellConfig,
    announcement: AnnouncementManager,
    isActivated: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>,
    splashMediaExists: Boolean,
    showSplash: MutableState<Boolean>,
    splashCountdown: MutableIntState,
) {
    // The announcement always runs first, and fromLaunch is handed through unchanged.
    openShellAnnouncement(
        config = config,
        announcement = announcement,
        isActivated = isActivated,
        showAnnouncementDialog = showAnnouncementDialog,
        fromLaunch = fromLaunch,
    )
    // With includeSplash false the function returns right after the announcement, leaving
    // showSplash and splashCountdown untouched.
    if (includeSplash) {
        openShellSplash(
            config = config,
            splashMediaExists = splashMediaExists,
            isActivated = isActivated,
            showSplash = showSplash,
            splashCountdown = splashCountdown,
        )
    }
}
