/*
 * Shows a switch bound to a Boolean state held by the caller; toggling stores the new value there,
 * and the switch recomposes from it.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Switch for the loop option.
 */
internal class LoopSwitchContent(
    private val loop: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    Switch(
      checked = loop.value,
      onCheckedChange = remember<(Boolean) -> Unit> { { loop.value = it } }
    )
  }
}
