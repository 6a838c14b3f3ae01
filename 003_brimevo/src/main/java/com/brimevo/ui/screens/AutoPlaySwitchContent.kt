/*
 * Shows a switch bound to a Boolean state owned by the caller; each toggle writes the new value
 * straight back, which recomposes the switch.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Switch for the auto-play option.
 */
internal class AutoPlaySwitchContent(
    private val autoPlay: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    Switch(
      checked = autoPlay.value,
      onCheckedChange = remember<(Boolean) -> Unit> { { autoPlay.value = it } }
    )
  }
}
