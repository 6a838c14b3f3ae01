/*
 * Checks an entered activation code against the codes taken from the shell config. On success it
 * updates Compose state to mark the app activated, closes the activation dialog and may open the
 * announcement dialog.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.Announcement

suspend fun verifyActivation(
    activationManager: ActivationManager, code: String, config: ShellConfig,
    announcementManager: AnnouncementManager, isActivated: MutableState<Boolean>,
    showActivationDialog: MutableState<Boolean>, showAnnouncementDialog: MutableState<Boolean>
) {
    // Any result other than Success leaves all three states untouched, so the activation dialog
    // stays open.
    when (activationManager.verifyActivationCode(-1L, code, shellActivationCodes(config))) {
        is ActivationResult.Success -> {
            isActivated.value = true
            showActivationDialog.value = false
            // An announcement needs both the enabled flag and a non-empty title; an empty link
            // becomes null.
            if (config.announcementEnabled && config.announcementTitle.isNotEmpty()) {
                val announcement = Announcement(
                    title = config.announcementTitle,
                    content = config.announcementContent,
                    link = config.announcementLink.ifEmpty { null }
                )
                showAnnouncementDialog.value = announcementManager.shouldShowAnnouncement(-1L, announcement)
            }
        }
        else -> {}
    }
}
