/*
 * Holds fixed composable lambdas that supply labels, button contents and small info panels for a
 * screen that sets up a Python app. Object properties are initialized once, so every caller gets
 * the same lambda instances. Most entries are a single Text that reads a Strings entry. The last
 * three build nested layouts, and fastapiConfigSection embeds fastapiDocsColumn inside a tinted
 * Surface. Only fastapiDocsColumn changes which children it shows, based on LocalShowDescriptions.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Api
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.components.RuntimeSectionHeader
import com.brimevo.ui.theme.LocalShowDescriptions

internal object ComposableSingletonsCreatePythonAppScreen {
    val appNameLabel: @Composable () -> Unit = {
        Text(Strings.labelAppName)
    }

    /**
     * The RowScope receiver means this can only be invoked inside a Row scope, such as a button's
     * content slot. The icon has no content description, so the text alone carries the meaning for
     * accessibility.
     */
    val selectProjectLabel: @Composable RowScope.() -> Unit = {
        Icon(Icons.Outlined.FolderOpen, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(Strings.pySelectProject)
    }

    /**
     * Uses a RowScope receiver to match a button content slot, even though it places only one
     * Text.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    val entryFileLabel: @Composable () -> Unit = {
        Text(Strings.entryFile)
    }

    val wsgiModuleLabel: @Composable () -> Unit = {
        Text(Strings.pyWsgiModule)
    }

    val wsgiModuleHintLabel: @Composable () -> Unit = {
        Text(Strings.pyWsgiModuleHint)
    }

    /**
     * Unlike its neighbours, this text is a literal rather than a Strings entry, so it stays the
     * same in every language. The monospace font presents it as a code pattern.
     */
    val asgiModuleLabel: @Composable () -> Unit = {
        Text(
            text = "ASGI: module:app",
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.bodySmall
        )
    }

    val djangoSettingsModuleLabel: @Composable () -> Unit = {
        Text(Strings.pyDjangoSettingsModule)
    }

    val djangoSettingsModuleExampleLabel: @Composable () -> Unit = {
        Text(Strings.pyDjangoSettingsModuleExample)
    }

    val djangoStaticDirLabel: @Composable () -> Unit = {
        Text(Strings.pyDjangoStaticDir)
    }

    val djangoStaticDirExampleLabel: @Composable () -> Unit = {
        Text(Strings.pyDjangoStaticDirExample)
    }

    /**
     * Draws a hint row with a small info icon followed by the allowed-hosts text, both tinted
     * onSurface. The 12dp padding sits inside whatever container hosts it.
     */
    val allowedHostsRow: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = Strings.pyDjangoAllowedHosts,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }

    val fastapiDocsColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = Strings.pyFastapiDocsEndpoint,
                style = MaterialTheme.typography.bodySmall,
                fontFamily = FontFamily.Monospace,
                color = MaterialTheme.colorScheme.onSurface
            )
            // This value is read during composition, so changing the local recomposes this column.
            // When it is false, only the endpoint line appears, with neither the spacer nor the
            // hint.
            if (LocalShowDescriptions.current) {
                Spacer(Modifier.height(6.dp))
                Text(
                    text = Strings.pyFastapiAsgiHint,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }

    /**
     * Although it has a ColumnScope receiver, it still wraps its content in its own Column. Here
     * 16dp of padding surrounds the header and the docs panel, whose own 12dp padding sits inside
     * the Surface.
     */
    val fastapiConfigSection: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RuntimeSectionHeader(
                Icons.Default.Api,
                Strings.pyFastapiConfig,
                MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(12.dp))
            // The background is onSurface at 6% alpha, so the tint follows the active theme's
            // colour instead of a fixed one.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f)
            ) {
                // Reuses the shared docs lambda, so the description toggle controls this section
                // as well.
                fastapiDocsColumn()
            }
        }
    }
}
