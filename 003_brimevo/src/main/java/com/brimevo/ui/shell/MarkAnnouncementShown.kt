package com.brimevo.ui.shell

import com.brimevo.core.announcement.AnnouncementManager

suspend fun markAnnouncementShown(announcementManager: AnnouncementManager) {
    // Uses the same -1L id as verifyActivation.
    announcementManager.markAnnouncementShown(-1L, 1)
}
