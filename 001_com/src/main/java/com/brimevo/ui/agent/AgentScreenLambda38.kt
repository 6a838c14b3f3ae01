package com.brimevo.ui.agent

import com.brimevo.ui.components.announcement.invokeWithString

// Shared no-argument lambda that passes a captured string to a captured callback.
class AgentScreenLambda38(
    @JvmField val classId: Int,
    text: String,
    function: (String) -> Unit
) : () -> Any? {
    @JvmField val function: (String) -> Unit = function
    @JvmField val text: String = text

    override fun invoke(): Any? {
        return when (classId) {
            // classId 0 passes the text to invokeWithText; any other value uses invokeWithString.
            0 -> invokeWithText(text, function)
            else -> invokeWithString(text, function)
        }
    }
}
