/*
 * Applies one fixed announcement to the state passed in. classId 0 casts that state to EditState
 * and any other value casts it to AppModifierEditState, so a wrong state type throws
 * ClassCastException.
 */
package com.brimevo.ui.screens

import com.brimevo.data.model.Announcement
import com.brimevo.ui.viewmodel.EditState

/**
 * 将公告写入编辑状态；classId 为 0 时作用于 EditState，否则作用于 AppModifierEditState。
 */
class CreateAppScreenLambda94(
    val classId: Int,
    val announcement: Announcement
) : Function1<Any?, Any?> {

    override fun invoke(state: Any?): Any? =
        when (classId) {
            0 -> editStateWithAnnouncement(announcement, state as EditState)
            else -> modifierStateWithAnnouncement(announcement, state as AppModifierEditState)
        }
}
