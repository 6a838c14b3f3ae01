/*
 * Holds ready-made composable lambdas that the agent drawer reuses: four LazyItemScope group
 * labels passed to DrawerGroupLabel, plus Text labels and Icon pieces for its session and file
 * menus. Each is a val on a single object, so every read returns the same lambda instance and
 * callers never build a fresh one per recomposition. String values come from Strings each time a
 * lambda runs, not when the object is initialised. The object keeps no mutable state and needs no
 * call order.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.OpenInNew
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

/**
 * Shared composable lambdas for the agent drawer: group labels and menu item texts/icons.
 */
internal object ComposableSingletonsAgentDrawerKt {
    /**
     * The LazyItemScope receiver lets this lambda be handed straight to a lazy list item. The
     * recent, files and built APK labels use the same shape.
     */
    internal val lambda537599409: @Composable LazyItemScope.() -> Unit = {
        DrawerGroupLabel(Strings.agentDrawerPinned)
    }

    internal val lambda1646910006: @Composable LazyItemScope.() -> Unit = {
        DrawerGroupLabel(Strings.agentHomeRecentTitle)
    }

    /**
     * Shows the same Strings.agentSessionDelete text as lambdaNeg1286113991. The two are separate
     * instances, so changing one label leaves the other as it is.
     */
    internal val lambda91710204: @Composable () -> Unit = {
        Text(
            text = Strings.agentSessionDelete
        )
    }

    internal val lambdaNeg1223884522: @Composable LazyItemScope.() -> Unit = {
        DrawerGroupLabel(Strings.agentTabFiles)
    }

    /**
     * Unlike the other icons here, this one carries Strings.more as its description, so screen
     * readers announce it on its own. lambdaNeg855170883 is an identical copy.
     */
    internal val lambdaNeg1315538790: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = Strings.more,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * A null contentDescription makes screen readers skip the icon, so the action's meaning must
     * come from a label supplied alongside it. lambda1748496470 draws the same icon.
     */
    internal val lambdaNeg594659649: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = null
        )
    }

    internal val lambda41025211: @Composable () -> Unit = {
        Text(
            text = Strings.agentSessionExport
        )
    }

    internal val lambdaNeg696029635: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = null
        )
    }

    internal val lambdaNeg9659782: @Composable () -> Unit = {
        Text(
            text = Strings.agentSessionRename
        )
    }

    internal val lambdaNeg645344642: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Share,
            contentDescription = null
        )
    }

    internal val lambdaNeg1286113991: @Composable () -> Unit = {
        Text(
            text = Strings.agentSessionDelete
        )
    }

    internal val lambdaNeg855170883: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = Strings.more,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    internal val lambda1748496470: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = null
        )
    }

    /**
     * Open-with and open are separate label lambdas, so each menu entry keeps its own text.
     */
    internal val lambda733178589: @Composable () -> Unit = {
        Text(
            text = Strings.agentFileOpenWith
        )
    }

    internal val lambda1969664948: @Composable () -> Unit = {
        Text(
            text = Strings.agentFileOpen
        )
    }

    internal val lambda1493312828: @Composable () -> Unit = {
        Text(
            text = Strings.agentFileCopyPath
        )
    }

    internal val lambdaNeg2061494959: @Composable LazyItemScope.() -> Unit = {
        DrawerGroupLabel(Strings.agentBuiltApks)
    }

    internal val lambdaNeg1266021031: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = null
        )
    }

    internal val lambdaNeg2026155270: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Apps,
            contentDescription = null
        )
    }

    internal val lambdaNeg2028732655: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.OpenInNew,
            contentDescription = null
        )
    }
}
