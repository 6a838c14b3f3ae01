package com.brimevo.ui.screens

import com.brimevo.data.model.Announcement

// Routes a click callback of the announcement card to the handler selected by classId.
internal class CreateAppAnnouncementCardLambda19(
    private val classId: Int,
    public val announcement: Announcement,
    public val onUpdate: (Announcement) -> Unit
) : () -> Unit {
    public override fun invoke(): Unit {
        // Ids other than 0 and 1, negatives included, all run onThirdClick with the captured
        // announcement.
        when (classId) {
            0 -> onFirstClick(
                onUpdate, announcement
            )
            1 -> onSecondClick(
                onUpdate, announcement
            )
            else -> onThirdClick(
                onUpdate, announcement
            )
        }
    }
}
