/*
 * Exposes the orientation as a switch over a shared SplashOrientation state: checked means
 * LANDSCAPE, and any other value shows as unchecked.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.data.model.SplashOrientation

/**
 * Switch for landscape orientation; checked when the orientation is landscape.
 */
internal class OrientationSwitchContent(
    private val orientation: MutableState<SplashOrientation>,
) {
  @Composable
  operator fun invoke() {
    Switch(
      checked = orientation.value == SplashOrientation.LANDSCAPE,
      onCheckedChange = remember<(Boolean) -> Unit> {
        {
          // Unchecking always writes PORTRAIT, so once the switch is toggled any other orientation
          // value is replaced.
          orientation.value = if (it) SplashOrientation.LANDSCAPE else SplashOrientation.PORTRAIT
        }
      }
    )
  }
}
