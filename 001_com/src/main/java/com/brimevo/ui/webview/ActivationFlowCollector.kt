/*
 * Reacts to each value from an activation flow and ignores false. On true it marks the app
 * activated and closes the activation dialog. It then either publishes a remaining-days notice and
 * stops, or opens the preview announcement. All results go out only through the shared Compose
 * state holders passed in, which the screen reads.
 */
package com.brimevo.ui.webview

import androidx.compose.runtime.MutableState
import com.brimevo.core.activation.ActivationManager
import com.brimevo.core.activation.RemainingDaysNotice
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.WebApp
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the activation state and shows either the remaining-days notice or the announcement.
        * */
    internal class ActivationFlowCollector(
        private val activation: ActivationManager,
        private val appId: Long,
        private val webAppState: MutableState<WebApp?>,
        private val isActivatedState: MutableState<Boolean>,
        private val showActivationDialogState: MutableState<Boolean>,
        private val remainingDaysNoticeState: MutableState<RemainingDaysNotice?>,
        private val remainingDaysFromLaunchState: MutableState<Boolean>,
        private val remainingDaysIncludeSplashState: MutableState<Boolean>,
        private val showAnnouncementDialogState: MutableState<Boolean>,
        private val announcement: AnnouncementManager
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                isActivatedState.value = true
                val currentWebApp = webAppState.value
                val remoteConfig = currentWebApp?.remoteActivation
                // Auto-skip needs a loaded app whose remote activation config exists and is
                // enabled. A null app or a null or disabled config leaves it false.
                val shouldAutoSkipActivation = currentWebApp != null &&
                    remoteConfig != null &&
                    remoteConfig.enabled

                var remainingNotice: RemainingDaysNotice? = null
                if (!shouldAutoSkipActivation) {
                    // A missing app or null code list becomes an empty list, so the lookup always
                    // gets a list.
                    val list = webAppState.value?.activationCodes ?: emptyList()
                    remainingNotice = activation.remainingDaysNoticeForLaunch(appId, list)
                }
                // The activation dialog closes on both paths, before the notice or announcement
                // decision.
                showActivationDialogState.value = false

                // Both flags are cleared because this notice comes from the flow, not from launch,
                // and carries no splash. The return means the announcement is not opened in the
                // same emission.
                if (remainingNotice != null) {
                    remainingDaysNoticeState.value = remainingNotice
                    remainingDaysIncludeSplashState.value = false
                    remainingDaysFromLaunchState.value = false
                    return
                }

                // Runs only when auto-skip was on or the lookup found no notice. It passes false
                // where showPreviewOverlays passes its fromLaunch flag.
                openPreviewAnnouncement(
                    announcement,
                    appId,
                    webAppState,
                    isActivatedState,
                    showAnnouncementDialogState,
                    false
                )
            }
        }
    }
