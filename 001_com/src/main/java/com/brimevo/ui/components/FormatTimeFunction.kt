package com.brimevo.ui.components

/**
 * Reference to the aligner dialog's formatTime function.
 */
object FormatTimeFunction : Function1<Long, String> {
    /**
     * As a singleton, the same function instance is passed every time.
     */
    override fun invoke(ms: Long): String {
        return formatTime(ms)
    }}
