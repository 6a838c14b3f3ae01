/*
 * Adapts content lambdas for AnimatedVisibility by forwarding the scope, Composer and int from
 * Compose along with the captured announcement and onUpdate. Unlike the other routers, the
 * receiver here is typed, so no cast can fail.
 */
package com.brimevo.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.brimevo.data.model.Announcement

// Routes animated-visibility content of the announcement card by classId.
internal class CreateAppAnnouncementCardLambda8(
    private val classId: Int,
    private val announcement: Announcement,
    private val onUpdate: (Announcement) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    public override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int
    ): Unit {
        // Ids 0, 1 and 2 select the first three contents, and any other value, such as 3 or -1,
        // falls through to fourthAnimatedContent.
        when (classId) {
            0 -> firstAnimatedContent(
                announcement, onUpdate, p1, p2, p3
            )
            1 -> secondAnimatedContent(
                announcement, onUpdate, p1, p2, p3
            )
            2 -> thirdAnimatedContent(
                announcement, onUpdate, p1, p2, p3
            )
            else -> fourthAnimatedContent(
                announcement, onUpdate, p1, p2, p3
            )
        }
    }
}
