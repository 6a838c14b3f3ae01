/*
 * Checks a typed activation code against the app's configured codes and, on success, updates the
 * Compose state holders so the screen counts as activated, the activation dialog closes and the
 * announcement dialog may open. A failed result changes no state, so the activation dialog stays
 * open.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.MutableState

import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.ActivationResult
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.WebApp

internal suspend fun verifyActivation(
    activationManager: ActivationManager,
    appId: Long,
    code: String,
    announcementManager: AnnouncementManager,
    webApp: MutableState<WebApp?>,
    isActivated: MutableState<Boolean>,
    showActivationDialog: MutableState<Boolean>,
    showAnnouncementDialog: MutableState<Boolean>
) {
    val result = activationManager.verifyActivationCode(
        appId = appId,
        inputCode = code,
        configuredCodes = webApp.value?.activationCodes ?: emptyList()
    )

    if (result is ActivationResult.Success) {
        isActivated.value = true
        showActivationDialog.value = false

        // 激活后检查公告
        webApp.value?.let { app ->
            if (app.announcementEnabled) {
                // The announcement dialog is set only when announcements are enabled; otherwise it
                // keeps its current value.
                showAnnouncementDialog.value = announcementManager.shouldShowAnnouncement(
                    appId = appId,
                    announcement = app.announcement
                )
            }
        }
    }
}
