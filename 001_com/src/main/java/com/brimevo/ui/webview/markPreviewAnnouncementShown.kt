package com.brimevo.ui.webview

import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.Announcement

/**
 * Records that [ann] has been shown for [appId].
 */
internal suspend fun markPreviewAnnouncementShown(
    announcement: AnnouncementManager,
    appId: Long,
    ann: Announcement
) {
    // Recorded by the announcement's version together with appId.
    announcement.markAnnouncementShown(appId, ann.version)
}
