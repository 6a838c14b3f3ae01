/*
 * One console message with its level, source, line and timestamp, compared by value.
 */
package com.brimevo.ui.codepreview

data class ConsoleLogEntry(
    val level: ConsoleLevel,
    val message: String,
    val source: String,
    val lineNumber: Int,
    val timestamp: Long
)
