/*
 * Opens the preview announcement and, only if includeSplash is set, the preview splash afterwards.
 * The splash call waits until the suspending announcement call returns, so the order is fixed.
 * fromLaunch goes only to the announcement, and the splash gets the activity, orientation and
 * countdown state.
 */
package com.brimevo.ui.webview

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.WebApp

/**
 * Opens the preview announcement, then the splash screen if requested.
 */
internal suspend fun showPreviewOverlays(
    fromLaunch: Boolean,
    includeSplash: Boolean,
    announcement: AnnouncementManager,
    appId: Long,
    webAppState: MutableState<WebApp?>,
    isActivatedState: MutableState<Boolean>,
    showAnnouncementDialogState: MutableState<Boolean>,
    activity: Activity?,
    showSplashState: MutableState<Boolean>,
    countdownState: MutableIntState,
    originalOrientationState: MutableIntState
) {
    openPreviewAnnouncement(
        announcement,
        appId,
        webAppState,
        isActivatedState,
        showAnnouncementDialogState,
        fromLaunch
    )

    // With includeSplash false, only the announcement is opened.
    if (includeSplash) {
        openPreviewSplash(
            activity,
            webAppState,
            isActivatedState,
            showSplashState,
            countdownState,
            originalOrientationState
        )
    }
}
