/*
 * Holds prebuilt Compose content lambdas for two screens. Each one renders a fixed label, an icon
 * with a label, or a warning row, and all label text comes from Strings. Every lambda is created
 * once through composableLambdaInstance with an integer key and kept in a field. A screen can
 * therefore pass the same instance as slot content on each recomposition instead of building a new
 * lambda every time.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FolderOpen
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * Content for the Go app creation form: an app-name label, project and binary selection,
 * static-files and health-check-endpoint labels with their example texts, and a toolchain warning.
 */
@Suppress("unused", "FunctionName", "PropertyName", "UnusedPrivateProperty", "ClassName")
object `ComposableSingletons$CreateGoAppScreenKt` {
    internal val `lambda$655959413`: Function2<Composer, Int, Any?> = composableLambdaInstance(655959413, false) @Composable { Text(text = Strings.labelAppName) }

    /**
     * The three-argument form takes a RowScope receiver, ignored here as _, so it fits slots whose
     * content is laid out in a row. It shows an 18dp icon, an 8dp gap, then the label.
     */
    internal val `lambda$1445377635`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1445377635, false) @Composable { _: RowScope ->
        Icon(imageVector = Icons.Outlined.FolderOpen, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = Strings.goSelectProject)
    }

    internal val `lambda$-408114956`: Function2<Composer, Int, Any?> = composableLambdaInstance(-408114956, false) @Composable { Text(text = Strings.goSelectBinary) }

    internal val `lambda$1400487927`: Function2<Composer, Int, Any?> = composableLambdaInstance(1400487927, false) @Composable { Text(text = Strings.goStaticFiles) }

    internal val `lambda$1576816184`: Function2<Composer, Int, Any?> = composableLambdaInstance(1576816184, false) @Composable { Text(text = Strings.goStaticFilesExample) }

    internal val `lambda$743390554`: Function2<Composer, Int, Any?> = composableLambdaInstance(743390554, false) @Composable { Text(text = Strings.goHealthCheckEndpoint) }

    internal val `lambda$919718811`: Function2<Composer, Int, Any?> = composableLambdaInstance(919718811, false) @Composable { Text(text = Strings.goHealthCheckEndpointExample) }

    // Warning row shown while the Go build toolchain is unavailable
    internal val `lambda$405569454`: Function2<Composer, Int, Any?> = composableLambdaInstance(405569454, false) @Composable {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The null contentDescription leaves the adjacent text as the only accessible label.
            // The icon uses the error color, matching the text on the next lines.
            Icon(imageVector = Icons.Rounded.Warning, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.error)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = Strings.goBuildToolchainNotReady, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Holds a single row-scoped lambda showing the create label, for a slot expecting RowScope
 * content.
 */
@Suppress("unused", "FunctionName", "PropertyName", "UnusedPrivateProperty", "ClassName")
object `ComposableSingletons$CreateMediaAppScreenKt` {
    internal val `lambda$1500226833`: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(1500226833, false) @Composable { _: RowScope -> Text(text = Strings.btnCreate) }
}
