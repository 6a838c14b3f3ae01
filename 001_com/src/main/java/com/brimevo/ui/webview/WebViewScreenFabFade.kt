package com.brimevo.ui.webview

import androidx.compose.runtime.MutableFloatState

import kotlinx.coroutines.delay

/**
 * Fades the FAB from 0.9 to 0.25 alpha in 20 steps of 30 ms, starting 3 s after it is shown.
 */
internal suspend fun fadeFabAlpha(fabAlpha: MutableFloatState) {
    fabAlpha.floatValue = 0.9f
    delay(2000L + 1000L)
    repeat(20) {
        // Step k gives 0.9 - 0.65k/20. For example, k=1 gives 0.8675 and k=20 gives 0.25, and the
        // whole fade takes 600 ms.
        fabAlpha.floatValue = 0.9f - (0.65f * (it + 1) / 20)
        delay(30L)
    }
}
