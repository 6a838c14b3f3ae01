/*
 * Wraps formatDuration as a (Long) -> String function object, with one shared INSTANCE exposed as
 * a static field.
 */
package com.brimevo.ui.components

import com.brimevo.ui.screens.formatDuration

/** Function reference to `formatDuration`. */
internal class FormatDurationReference : (Long) -> String {
    override fun invoke(duration: Long): String = formatDuration(duration)

    companion object {
        @JvmField
        val INSTANCE = FormatDurationReference()
    }
}
