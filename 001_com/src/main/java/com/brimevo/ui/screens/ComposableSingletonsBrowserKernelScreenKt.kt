/*
 * Holds fixed Compose content blocks as fields of one object, so each block is created once and
 * the same instance is reused wherever a slot takes it, instead of a new lambda on every
 * recomposition. The blocks split by receiver: ColumnScope bodies for card content, LazyItemScope
 * items for a lazy list, and RowScope rows that place icons and text side by side. The lazy-list
 * help item hands the ColumnScope field that calls HelpCard to WtaSection as its content. No block
 * reads or keeps state, and all text comes from Strings when the block composes.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSection

/**
 * Compose lambda singletons extracted from BrowserKernelScreen.kt.
 *
 * 从 BrowserKernelScreen.kt 提取的 Compose lambda 单例。
 */
internal object ComposableSingletonsBrowserKernelScreenKt {
    /**
     * The body is empty, so a slot given this block draws nothing.
     */
    @JvmField
    val lambda7086751: @Composable ColumnScope.() -> Unit = @Composable {
    }
    @JvmField
    val lambda1040864177: @Composable ColumnScope.() -> Unit = @Composable {
        HelpCard()
    }
    /**
     * Wraps the help content in WtaSection under the developer-options title. The content is the
     * field above, which calls HelpCard, and that field is read only when this item composes.
     */
    @JvmField
    val lambda1458674693: @Composable LazyItemScope.() -> Unit = @Composable { 
        WtaSection(
            title = Strings.howToEnableDeveloperOptions,
            content = lambda1040864177
        )
    }
    /**
     * A list item that adds a fixed 16.dp vertical gap.
     */
    @JvmField
    val lambda1028512615: @Composable LazyItemScope.() -> Unit = @Composable { 
        Spacer(Modifier.height(16.dp))
    }
    /**
     * The confirm label uses the theme's error colour, while the cancel label below keeps the
     * default text colour.
     */
    @JvmField
    val lambda52212209: @Composable RowScope.() -> Unit = @Composable { 
        Text(Strings.confirm, color = MaterialTheme.colorScheme.error)
    }
    @JvmField
    val lambda434861517: @Composable RowScope.() -> Unit = @Composable { 
        Text(Strings.cancel)
    }
    /**
     * The 18.dp icon and 8.dp gap are larger than the 16.dp icon and 4.dp gap in the delete and
     * download rows. A null contentDescription leaves only the text to be read aloud.
     */
    @JvmField
    val lambda2102948510: @Composable RowScope.() -> Unit = @Composable { 
        Icon(Icons.Outlined.Settings, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.changeWebViewProvider)
    }
    @JvmField
    val lambda1313582604: @Composable RowScope.() -> Unit = @Composable { 
        // labelSmall keeps this text smaller than the labelMedium used by the delete and download
        // rows.
        Text(
            text = Strings.engineCancelDownload,
            style = MaterialTheme.typography.labelSmall
        )
    }
    @JvmField
    val lambda1455214951: @Composable RowScope.() -> Unit = @Composable { 
        Text(Strings.engineRetry)
    }
    @JvmField
    val lambda1358977819: @Composable RowScope.() -> Unit = @Composable { 
        Icon(Icons.Outlined.Delete, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            Strings.engineDeleteBtn,
            style = MaterialTheme.typography.labelMedium
        )
    }
    @JvmField
    val lambda2111683669: @Composable RowScope.() -> Unit = @Composable { 
        Icon(Icons.Outlined.Download, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            Strings.engineDownloadBtn,
            style = MaterialTheme.typography.labelMedium
        )
    }
    /**
     * Builds a complete help card: a header row, then the steps text, then a note. A 12.dp spacer
     * separates each part, and the whole card sits inside 16.dp padding.
     */
    @JvmField
    val lambda1830581340: @Composable ColumnScope.() -> Unit = @Composable {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null contentDescription marks the icon as decorative, so the title beside it
                // carries the meaning.
                Icon(
                    imageVector = Icons.Outlined.HelpOutline,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.tertiary
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = Strings.howToEnableDeveloperOptions,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Spacer(Modifier.height(12.dp))

            // onSurfaceVariant mutes the steps and the note against the title. The note is further
            // reduced to bodySmall.
            Text(
                text = Strings.developerOptionsSteps,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = Strings.webViewNote,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
