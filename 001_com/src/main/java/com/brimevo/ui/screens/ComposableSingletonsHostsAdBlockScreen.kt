/*
 * Holds fixed Compose content lambdas for the hosts ad-block screen: section labels, a no-match
 * empty state, an info card, dialog button labels and small icon-plus-label action rows. Each is a
 * val on a singleton object, so it is built once and the same instance is reused on every
 * recomposition. The receiver type shows where each fits: LazyItemScope lambdas are lazy-list
 * items, RowScope lambdas are button or row content, and clearIcon has no receiver. All visible
 * text comes from Strings.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaFullEmptyState

/** Static composable lambdas shared by the hosts ad-block screen. */
object ComposableSingletonsHostsAdBlockScreen {

  internal val popularSourcesLabel: @Composable LazyItemScope.() -> Unit = {
    SectionLabel(Strings.popularHostsSources)
  }

  /**
   * Strings.clear is passed as the content description, so accessibility services can announce
   * this icon-only control.
   */
  internal val clearIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Clear, Strings.clear)
  }

  /**
   * A lazy-list item using the Search icon with the no-match title and hint; compact is passed
   * explicitly as false.
   */
  internal val noMatchState: @Composable LazyItemScope.() -> Unit = {
    WtaFullEmptyState(
      title = Strings.hostsNoMatch,
      message = Strings.hostsNoMatchHint,
      icon = Icons.Outlined.Search,
      compact = false
    )
  }

  internal val customSourcesLabel: @Composable LazyItemScope.() -> Unit = {
    SectionLabel(Strings.customHostsSources)
  }

  /**
   * The ColumnScope receiver matches the content parameter of WtaCard in descriptionCard. The
   * icon's content description is null, so accessibility services skip it and read the text beside
   * it.
   */
  internal val descriptionContent: @Composable ColumnScope.() -> Unit = {
    Row(Modifier.padding(16.dp)) {
      Icon(
        Icons.Outlined.Info,
        null,
        Modifier.size(20.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant
      )
      Spacer(Modifier.width(12.dp))
      Text(
        Strings.hostsBlockingDescription,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
    }
  }

  /**
   * descriptionContent is read when this lambda runs, so each composition reuses the single shared
   * instance.
   */
  internal val descriptionCard: @Composable LazyItemScope.() -> Unit = {
    WtaCard(tone = WtaCardTone.Surface, content = descriptionContent)
  }

  internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
  }

  internal val cancelText: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
  }

  internal val confirmText: @Composable RowScope.() -> Unit = {
    Text(Strings.confirm)
  }

  /**
   * Renders the same label as cancelText.
   */
  internal val cancelText2: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
  }

  internal val confirmText2: @Composable RowScope.() -> Unit = {
    Text(Strings.confirm)
  }

  internal val cancelText3: @Composable RowScope.() -> Unit = {
    Text(Strings.btnCancel)
  }

  /**
   * Uses a 15.dp icon, a 4.dp gap and labelMedium text; deleteContent has the same layout.
   */
  internal val refreshContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.Refresh, null, Modifier.size(15.dp))
    Spacer(Modifier.width(4.dp))
    Text(Strings.refresh, style = MaterialTheme.typography.labelMedium)
  }

  internal val deleteContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Outlined.Delete, null, Modifier.size(15.dp))
    Spacer(Modifier.width(4.dp))
    Text(Strings.delete, style = MaterialTheme.typography.labelMedium)
  }

  /**
   * Uses Strings.cancel rather than Strings.btnCancel, and is smaller than refreshContent and
   * deleteContent (14.dp icon, labelSmall).
   */
  internal val cancelContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Cancel, null, Modifier.size(14.dp))
    Spacer(Modifier.width(4.dp))
    Text(Strings.cancel, style = MaterialTheme.typography.labelSmall)
  }
}
