package com.brimevo.ui.webview

import com.brimevo.core.announcement.AnnouncementManager

/**
 * Records that announcements should never be shown again for [appId].
 */
internal suspend fun markPreviewNeverShow(
    announcement: AnnouncementManager,
    appId: Long
) {
    // Keyed by appId alone, with no announcement version.
    announcement.markNeverShow(appId)
}
