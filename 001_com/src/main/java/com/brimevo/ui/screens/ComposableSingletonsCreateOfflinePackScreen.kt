/*
 * Holds fixed composable lambdas for the offline-pack creation screen as properties of one object,
 * so each lambda is built once and every read returns the same instance. They cover icons, labels,
 * example text, a button body and an info row, taking their text from Strings. None take
 * parameters or keep state, so any can be passed where its slot type fits.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.outlined.FilterAlt
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

internal object `ComposableSingletons$CreateOfflinePackScreenKt` {
    /**
     * Passing null as the content description marks the icon as decorative, leaving the nearby
     * text to carry the meaning.
     */
    internal val linkIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Link, null)
    }
    /**
     * A literal rather than a Strings entry, so this example stays the same in every language.
     */
    internal val urlExampleText: @Composable () -> Unit = {
        Text("https://example.com")
    }
    internal val myOfflineAppText: @Composable () -> Unit = {
        Text(Strings.myOfflineApp)
    }
    internal val labelAppNameText: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }
    internal val labelIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.Label, null)
    }
    /**
     * The RowScope receiver means this and the next lambda can only be called inside a row-shaped
     * slot, such as a button's content.
     */
    internal val startScrapingText: @Composable RowScope.() -> Unit = {
        Text(Strings.startScraping, fontWeight = FontWeight.SemiBold)
    }
    /**
     * The 18.dp icon and the 8.dp spacer place the icon and its label side by side in the caller's
     * row.
     */
    internal val startScrapingButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.CloudDownload, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.startScraping)
    }
    internal val skipPatternsText: @Composable () -> Unit = {
        Text(Strings.skipPatterns)
    }
    internal val skipPatternsHintText: @Composable () -> Unit = {
        Text(Strings.skipPatternsHint)
    }
    internal val filterAltIcon: @Composable () -> Unit = {
        Icon(Icons.Outlined.FilterAlt, null)
    }
    internal val websiteUrlText: @Composable () -> Unit = {
        Text(Strings.websiteUrl)
    }
    internal val scraperLongDescInfo: @Composable () -> Unit = {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.Top) {
            // The primary tint sets the icon apart from the text beside it, which uses
            // onSurfaceVariant.
            Icon(Icons.Outlined.Info, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(8.dp))
            Text(
                Strings.scraperLongDesc,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
