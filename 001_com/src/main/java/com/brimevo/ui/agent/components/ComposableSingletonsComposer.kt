/*
 * Supplies fixed Text and Icon lambdas for the composer's attach menu (file, folder and image
 * entries), a compact-now label, and a small close badge for removing an attachment. Each is a val
 * on one object, so callers get the same instance on every read. Labels and icons are separate
 * lambdas, so a menu entry combines one of each. Every menu icon passes a null description and
 * leaves naming to the label.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * Shared composable lambdas for the composer: attach menu entries, attachment remove badge
 * and the compact action.
 */
internal object ComposableSingletonsComposerKt {
    /**
     * Icons and labels are not declared in matching order: this Image icon sits next to the
     * attachFile text. Pick lambdas by their content, not their position.
     */
    internal val lambda543480403: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Image,
            contentDescription = null
        )
    }

    internal val lambdaNeg1693788641: @Composable () -> Unit = {
        Text(
            text = Strings.agentAttachFile
        )
    }

    internal val lambdaNeg2046698948: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.InsertDriveFile,
            contentDescription = null
        )
    }

    internal val lambdaNeg1828371330: @Composable () -> Unit = {
        Text(
            text = Strings.agentAttachFolder
        )
    }

    internal val lambda2113685659: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Folder,
            contentDescription = null
        )
    }

    internal val lambda1982952182: @Composable () -> Unit = {
        Text(
            text = Strings.agentAttachImage
        )
    }

    internal val lambda2027310837: @Composable () -> Unit = {
        Text(
            text = Strings.agentCompactNow
        )
    }

    // Small close badge used to remove an attachment.
    internal val lambdaNeg1354601154: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The Box has no modifier, so it wraps the 12 dp icon. The centering only shows when a
            // caller's constraints make the box larger.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = Strings.btnDelete,
                modifier = Modifier.size(12.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
