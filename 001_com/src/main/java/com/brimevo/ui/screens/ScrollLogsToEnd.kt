/*
 * Animates the log view to its current maximum offset so the newest lines show.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.ScrollState

suspend fun scrollLogsToEnd(scroll: ScrollState) {
    val maxValue = scroll.maxValue
    scroll.animateScrollTo(maxValue)
}
