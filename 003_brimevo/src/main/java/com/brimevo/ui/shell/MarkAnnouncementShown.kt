/*
 * Records through the announcement manager that the given announcement version was shown.
 */
package com.brimevo.ui.shell

import com.brimevo.core.announcement.AnnouncementManager

suspend fun markAnnouncementShown(announcementManager: AnnouncementManager, version: Int = 1) {
    announcementManager.markAnnouncementShown(-1L, version)
}
