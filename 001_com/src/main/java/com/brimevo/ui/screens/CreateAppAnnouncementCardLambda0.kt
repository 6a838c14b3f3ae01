/*
 * Turns one untyped argument into typed handler calls, and each handler receives the current
 * Announcement and the onUpdate callback. One class serves many callbacks: the classId fixed at
 * construction picks the handler and also decides what runtime type p1 must have.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.Announcement
import com.brimevo.ui.components.announcement.AnnouncementTemplate

// Routes a single-value callback of the announcement card to the handler selected by classId.
internal class CreateAppAnnouncementCardLambda0(
    private val classId: Int,
    public val announcement: Announcement,
    public val onUpdate: (Announcement) -> Unit
) : (Any?) -> Unit {
    /**
     * p1 is cast with no check in each case, so a value of the wrong type throws
     * ClassCastException; for example, classId 1 called with "x" fails.
     */
    public override fun invoke(p1: Any?) {
        // Any classId outside 0 to 10, such as 11 or -1, falls to the String handler in the else
        // branch.
        when (classId) {
            0 -> onTemplateSelected(
                onUpdate, announcement, p1 as AnnouncementTemplate
            )
            1 -> onFirstToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            2 -> onSecondToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            3 -> onThirdToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            4 -> onFourthToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            5 -> onFifthToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            6 -> onSixthToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            7 -> onFirstTextChanged(
                onUpdate, announcement, p1 as String
            )
            8 -> onSecondTextChanged(
                onUpdate, announcement, p1 as String
            )
            9 -> onThirdTextChanged(
                onUpdate, announcement, p1 as String
            )
            // Case 10 takes a Boolean although cases 7 to 9 take Strings, so the ids are not
            // grouped by argument type.
            10 -> onSeventhToggleChanged(
                onUpdate, announcement, p1 as Boolean
            )
            else -> onFourthTextChanged(
                onUpdate, announcement, p1 as String
            )
        }
    }
}
