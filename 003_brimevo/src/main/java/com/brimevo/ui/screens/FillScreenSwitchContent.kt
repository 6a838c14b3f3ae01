/*
 * Shows a switch that mirrors a caller-owned Boolean state; any toggle overwrites the state with
 * the new checked value, so the switch redraws from it.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Switch for the fill-screen option.
 */
internal class FillScreenSwitchContent(
    private val fillScreen: MutableState<Boolean>,
) {
  @Composable
  operator fun invoke() {
    Switch(
      checked = fillScreen.value,
      onCheckedChange = remember<(Boolean) -> Unit> { { fillScreen.value = it } }
    )
  }
}
