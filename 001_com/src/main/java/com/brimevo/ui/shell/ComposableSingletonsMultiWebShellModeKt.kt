/*
 * Holds five lambdas. A bold title text, a refresh icon and a plain text take no receiver and fit
 * any composable slot that takes no arguments. The last two texts have a LazyItemScope receiver,
 * so they can only be passed where lazy-list item content is expected.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$MultiWebShellModeKt` {
    internal val multiWebModeFeedText: @Composable () -> Unit = {
        Text(
            text = Strings.multiWebModeFeed,
            fontWeight = FontWeight.Bold,
        )
    }
    internal val refreshIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = Strings.refresh,
        )
    }
    internal val multiWebSearchSitesText: @Composable () -> Unit = {
        Text(text = Strings.multiWebSearchSites)
    }
    /**
     * Padding of 24 dp horizontally and 8 dp vertically, with the primary colour and the
     * labelLarge style, marks this line as a label among the list rows.
     */
    internal val multiWebSavedSitesText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = Strings.multiWebSavedSites,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }
    /**
     * Uses 16 dp of vertical padding, twice the 8 dp of the line above, and the onSurfaceVariant
     * colour, so the empty message stands apart from the list rows.
     */
    internal val multiWebSearchEmptyText: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = Strings.multiWebSearchEmpty,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
