/*
 * Picks, on each call, either the local remaining-days notice or the announcement, never both.
 * When a notice is produced, it is stored in remainingDaysNotice together with two cleared flags.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellConfig

/**
 * Shows the remaining-days notice for a locally activated shell; when there is
 * no notice, opens the announcement instead.
 */
internal suspend fun ShellScreenRemainingDaysCheck(
    config: ShellConfig,
    activation: ActivationManager,
    remainingDaysNotice: MutableState<RemainingDaysNotice?>,
    remainingDaysIncludeSplash: MutableState<Boolean>,
    remainingDaysFromLaunch: MutableState<Boolean>,
    announcement: AnnouncementManager,
    isActivated: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>,
) {
    val notice: RemainingDaysNotice? = if (config.activationRemoteEnabled) {
        // With remote activation no local remaining-days notice is computed.
        null
    } else {
        val codes = shellActivationCodes(config)
        // The codes come from the config and -1L is passed as the first argument. A null result
        // falls through to the announcement below.
        activation.remainingDaysNoticeForLaunch(-1L, codes)
    }
    if (notice != null) {
        remainingDaysNotice.value = notice
        // Both flags are set to false, so this notice is recorded as not coming from launch and as
        // having no splash step.
        remainingDaysIncludeSplash.value = false
        remainingDaysFromLaunch.value = false
    } else {
        // fromLaunch is fixed to false here, whereas ShellScreenAnnouncementSplash passes its
        // caller's value through.
        openShellAnnouncement(
            config = config,
            announcement = announcement,
            isActivated = isActivated,
            showAnnouncementDialog = showAnnouncementDialog,
            fromLaunch = false,
        )
    }
}
