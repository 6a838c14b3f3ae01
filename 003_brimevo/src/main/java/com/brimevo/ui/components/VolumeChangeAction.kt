/*
 * Callback that writes each float it receives into the shared volume state, unchanged and
 * unclamped.
 */
package com.brimevo.ui.components

import androidx.compose.runtime.MutableFloatState

internal class VolumeChangeAction(
    private val volumeDelegate: MutableFloatState
) : Function1<Float, Unit> {
    override fun invoke(volume: Float) { volumeDelegate.floatValue = volume }
}
