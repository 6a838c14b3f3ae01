/*
 * Dispatches composable content for the announcement card's dropdown and casts the untyped
 * receiver p1 to the scope the chosen case needs. Each case gets the same expanded state,
 * announcement, item list and onUpdate, so all three contents share one expanded flag.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.Announcement

// Routes scoped composable content of the announcement card by classId; the receiver scope differs per case.
internal class CreateAppAnnouncementCardLambda15(
    private val expanded: MutableState<Boolean>,
    private val announcement: Announcement,
    private val items: List<*>,
    private val onUpdate: (Announcement) -> Unit,
    private val classId: Int
) : (Any?, Composer, Int) -> Unit {
    /**
     * This constructor fixes classId to 0, so instances built this way always call
     * menuItemsContent and need a ColumnScope receiver; its arguments come in a different order
     * from the primary constructor's.
     */
    public constructor(
        items: List<*>,
        onUpdate: (Announcement) -> Unit,
        announcement: Announcement,
        expanded: MutableState<Boolean>
    ) : this(expanded, announcement, items, onUpdate, 0)

    public override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ): Unit {
        // Any classId other than 0 or 1 takes the RowScope branch, and a receiver of the wrong
        // type throws ClassCastException.
        when (classId) {
            0 -> menuItemsContent(
                items, onUpdate, announcement, expanded, p1 as ColumnScope, p2, p3
            )
            1 -> dropdownBoxContent(
                expanded, announcement, items, onUpdate, p1 as ExposedDropdownMenuBoxScope, p2, p3
            )
            else -> rowContent(
                expanded, announcement, items, onUpdate, p1 as RowScope, p2, p3
            )
        }
    }
}
