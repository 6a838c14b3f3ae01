/*
 * Shows a switch tied to a caller-owned Boolean state; flipping it assigns the new checked value
 * to that state, and recomposition then redraws the switch.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Switch for the enable-audio option.
 */
internal class EnableAudioSwitchContent(
    private val enableAudio: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    Switch(
      checked = enableAudio.value,
      onCheckedChange = remember<(Boolean) -> Unit> { { enableAudio.value = it } }
    )
  }
}
