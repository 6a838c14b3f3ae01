package com.brimevo.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * Each val is built once with the object, so every reader gets the same lambda instance.
 */
object `ComposableSingletons$AppNameTextFieldKt` {
    internal val `lambda$-1845252181`: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }

    /**
     * A null description keeps the badge icon silent to accessibility services, unlike the dice
     * icon, which announces Strings.randomNameTooltip.
     */
    internal val `lambda$-2109899671`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null
        )
    }

    internal val `lambda$617447786`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Casino,
            contentDescription = Strings.randomNameTooltip,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * These repeat the first three vals as separate instances.
     */
    internal val `lambda$1597024168`: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }

    internal val `lambda$1935311718`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Badge,
            contentDescription = null
        )
    }

    internal val `lambda$1928278247`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Casino,
            contentDescription = Strings.randomNameTooltip,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
