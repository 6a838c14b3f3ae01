/*
 * Holds the content for a regenerate fingerprint button as one stored RowScope lambda, exposed by
 * an internal getter that returns the same value on each call.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object `ComposableSingletons$IsolationConfigCardKt` {
    /**
     * Lays out a 15dp refresh icon with no content description, a 4dp gap and the localized label
     * capped at one line. Unlike the icon library button, no overflow is set, so a long label
     * falls back to the Text default of clipping.
     */
    private val regenerateFingerprintButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.Refresh, null, Modifier.size(15.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            Strings.regenerateFingerprint,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }

    internal fun getRegenerateFingerprintButton(): @Composable RowScope.() -> Unit {
        return regenerateFingerprintButton
    }
}
