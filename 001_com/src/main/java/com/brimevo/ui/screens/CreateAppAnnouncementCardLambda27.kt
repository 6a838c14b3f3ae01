/*
 * Keeps the announcement, onUpdate and a captured changed value so that a section can be called
 * again later with a fresh Composer.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.Composer
import com.brimevo.data.model.Announcement

// Re-invokes one of the card's sections on recomposition, selected by classId.
internal class CreateAppAnnouncementCardLambda27(
    private val announcement: Announcement,
    private val onUpdate: (Announcement) -> Unit,
    private val changed: Int,
    private val classId: Int
) : Function2<Composer, Int, Unit> {
    public override fun invoke(p1: Composer, p2: Int): Unit {
        // classId 0 picks the first section, and every other value, negatives included, picks the
        // second.
        when (classId) {
            0 -> recomposeFirstSection(
                announcement, onUpdate, changed, p1, p2
            )
            else -> recomposeSecondSection(
                announcement, onUpdate, changed, p1, p2
            )
        }
    }
}
