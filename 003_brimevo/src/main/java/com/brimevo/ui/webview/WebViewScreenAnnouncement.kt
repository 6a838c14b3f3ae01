/*
 * Records through the announcement manager that this announcement's version was shown for the app.
 */
package com.brimevo.ui.webview

import com.brimevo.core.announcement.AnnouncementManager
import com.brimevo.data.model.Announcement

internal suspend fun markAnnouncementAsShown(
    announcementManager: AnnouncementManager,
    appId: Long,
    ann: Announcement
) {
    announcementManager.markAnnouncementShown(appId, ann.version)
}
