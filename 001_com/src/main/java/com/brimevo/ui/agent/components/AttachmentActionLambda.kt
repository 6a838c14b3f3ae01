package com.brimevo.ui.agent.components

import com.brimevo.core.agent.session.UserAttachment

// Action that hands an attachment to a callback; classId selects which action runs.
class AttachmentActionLambda(
    val callback: Function1<UserAttachment, Unit>,
    val attachment: UserAttachment,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // classId 0 runs the click action. Any other value, not only 1, runs the remove action.
        return when (classId) {
            0 -> attachmentClickAction(callback, attachment)

            else -> attachmentRemoveAction(callback, attachment)
        }
    }
}
