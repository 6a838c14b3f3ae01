/*
 * Pairs an aspect-ratio mode with the text label shown for it.
 */
package com.brimevo.ui.components

import com.brimevo.data.model.FloatingWindowAspectRatioMode

data class AspectOption(
    val mode: FloatingWindowAspectRatioMode,
    val label: String
)
