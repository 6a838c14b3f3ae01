package com.brimevo.core.agent.permission

import java.util.UUID

/**
 * Questions the agent (or a local MCP client) asks the user, each with options to pick from.
 */
data class ChoiceRequest(
    val questions: List<Question>,
    val id: String = UUID.randomUUID().toString(),
) {
    /**
     * @property multiSelect several options may be picked
     * @property allowOther a free-text answer may be typed besides the options
     */
    data class Question(
        val text: String,
        val options: List<Option>,
        val multiSelect: Boolean = false,
        val allowOther: Boolean = true,
    )

    data class Option(val label: String, val description: String = "")
}

/** The user's answer to a [ChoiceRequest]. */
sealed class ChoiceResponse {
    /** One list of answers per question, in question order. */
    data class Answered(val answers: List<List<String>>) : ChoiceResponse()
    data object Cancelled : ChoiceResponse()
}
