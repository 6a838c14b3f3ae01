package com.brimevo.core.agent.llm

import okio.BufferedSource

/**
 * Streaming Server-Sent Events (`text/event-stream`) parser.
 *
 * The parser consumes lines **incrementally** from an okio [BufferedSource] —
 * it never reads the whole body into memory. It accumulates one event via
 * `event:`/`data:` lines until a blank line dispatches it (a trailing event
 * without the final blank line is flushed at end-of-stream), and skips `:`
 * comment lines.
 */
internal class SseParser {

    /**
     * Reads events from [source] until it is exhausted, invoking [handler] with
     * `(eventName, data)` for each completed event. Multiple `data:` lines within
     * one event are joined with `"\n"`. [eventName] is `null` when the event had
     * no `event:` line.
     *
     * The handler returns `true` to keep reading or `false` to stop early. The
     * caller owns [source]'s lifetime.
     */
    fun consume(
        source: BufferedSource,
        handler: (eventName: String?, data: String) -> Boolean
    ) {
        var pendingEvent: String? = null
        val pendingData = StringBuilder()

        fun flushEvent(): Boolean {
            // Only leading and trailing newlines are stripped; for example, "data: a" followed by
            // "data:" builds "a\n", which is sent as "a".
            val data = pendingData.toString().trim('\n')
            // State is reset before the handler runs, so the next event starts clean even if the
            // handler stops reading.
            pendingData.setLength(0)
            val event = pendingEvent
            pendingEvent = null
            // An empty data buffer never dispatches.
            if (data.isEmpty()) return true
            return handler(event, data)
        }

        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: break
            when {
                line.startsWith("event:") -> {
                    pendingEvent = line.removePrefix("event:").trim()
                }
                line.startsWith("data:") -> {
                    if (pendingData.isNotEmpty()) pendingData.append('\n')
                    // trimStart removes all leading whitespace, not only a single space after the
                    // colon.
                    pendingData.append(line.removePrefix("data:").trimStart())
                }
                line.startsWith(":") -> { /* comment / keep-alive */ }
                line.isBlank() -> {
                    // When the handler returns false, reading stops at once and any lines still
                    // buffered are never parsed.
                    if (!flushEvent()) return // blank line dispatches the event
                }
                else -> { /* id: / retry: / unknown field names are ignored */ }
            }
        }
        // Flush a final event whose trailing blank line is missing at end of stream.
        if (pendingData.isNotEmpty()) flushEvent()
    }
}
