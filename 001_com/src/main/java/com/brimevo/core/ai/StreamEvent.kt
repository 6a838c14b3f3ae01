/*
 * Sealed set of stream events: a start marker, content carrying a delta plus accumulated text,
 * thinking text, full content when done, or an error message.
 */
package com.brimevo.core.ai

sealed class StreamEvent {
    object Started : StreamEvent()
    data class Content(val delta: String, val accumulated: String) : StreamEvent()
    data class Thinking(val content: String) : StreamEvent()
    data class Done(val fullContent: String) : StreamEvent()
    data class Error(val message: String) : StreamEvent()
}
