/*
 * Holds six composable lambdas that draw parts of an app-name field: a label text, a Badge icon
 * and a Casino icon. Each is created once with the object. The three simple-prefixed values repeat
 * the first three with identical content.
 */
package com.brimevo.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$AppNameTextFieldKt` {
    internal val labelAppNameText: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }

    /**
     * A null contentDescription leaves this icon without an accessibility label, so screen readers
     * skip it.
     */
    internal val badgeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null
        )
    }

    /**
     * The tint is read from the current MaterialTheme each time this lambda composes, so it
     * follows theme changes.
     */
    internal val randomNameTooltipIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Casino,
            contentDescription = Strings.randomNameTooltip,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    internal val simpleLabelAppNameText: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }

    internal val simpleBadgeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null
        )
    }

    internal val simpleRandomNameTooltipIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Casino,
            contentDescription = Strings.randomNameTooltip,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
