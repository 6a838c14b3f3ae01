package com.brimevo.ui.shell

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

/**
 * Shows the FAB at full alpha, then after three seconds fades it out in small steps.
 */
internal suspend fun animateFabAlpha(fabAlpha: MutableFloatState) {
    fabAlpha.floatValue = 0.9f
    delay(3000L)
    val steps = 20
    val stepDelay = 30L
    for (i in 1..steps) {
        // Alpha falls linearly from 0.9 to 0.25 over 20 steps of 30 ms, about 600 ms.
        fabAlpha.floatValue = 0.9f - i * 0.65f / steps
        delay(stepDelay)
    }
}
