/*
 * A single shared composable that draws a primary-tinted videocam icon with 8dp padding.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("ClassName")
internal object `ComposableSingletons$VideoTrimmerKt` {

  /**
   * Without a receiver scope it fits any plain composable slot; its null contentDescription keeps
   * screen readers from announcing it.
   */
  internal val videocamIcon: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Videocam,
      contentDescription = null,
      modifier = Modifier.padding(8.dp),
      tint = MaterialTheme.colorScheme.primary
    )
  }
}
