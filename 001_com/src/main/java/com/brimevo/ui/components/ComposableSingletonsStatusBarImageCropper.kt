/*
 * Fixed composable content for an image-cropping UI: two button labels and a hint row telling the
 * user to drag to select an area. Each is a val on an object, so every read returns the same
 * lambda instance.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

@Suppress("ClassName")
internal object `ComposableSingletons$StatusBarImageCropperKt` {

  /**
   * The RowScope receiver matches content slots that lay their children out in a row, such as
   * Material3 button content.
   */
  internal val confirmCropText: @Composable RowScope.() -> Unit = {
    Text(Strings.confirmCrop)
  }

  internal val cancelText: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
  }

  /**
   * The ColumnScope receiver means this can only be placed in a column-scoped slot; the row
   * centers its icon and text horizontally with 8dp gaps.
   */
  internal val dragToSelectAreaHint: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = Modifier.padding(12.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // A null contentDescription makes accessibility services skip the icon, so the text carries
      // the meaning.
      Icon(
        Icons.Filled.SwapVert,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onSecondaryContainer
      )
      Text(
        Strings.dragToSelectArea,
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        style = MaterialTheme.typography.bodySmall
      )
    }
  }
}
