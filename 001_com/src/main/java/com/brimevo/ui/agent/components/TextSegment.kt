package com.brimevo.ui.agent.components

/**
 * A run of an assistant reply: prose (markdown) or a fenced code block with its language tag.
 */
internal data class TextSegment(
    val isCode: Boolean,
    val text: String,
    val language: String? = null,
)
