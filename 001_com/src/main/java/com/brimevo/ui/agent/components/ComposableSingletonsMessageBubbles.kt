/*
 * Holds the Text labels and Icon lambdas used by the message bubble action menus: copy, copy all,
 * copy output, regenerate, edit and delete. It also holds two RowScope labels, one for copy and
 * one for close. Each val is created once with the object, so callers share one instance. Three
 * separate vals draw the same ContentCopy icon. Every icon here has a null description, leaving
 * the meaning to the text.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

/**
 * Shared composable lambdas for the message bubble action menus.
 */
internal object ComposableSingletonsMessageBubblesKt {
    internal val lambdaNeg1485664932: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionCopy
        )
    }

    /**
     * Identical to lambdaNeg1954177008 and lambda1067059449. Editing one copy leaves the other two
     * unchanged.
     */
    internal val lambda1564159609: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = null)
    }

    internal val lambdaNeg1954177008: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = null)
    }

    internal val lambdaNeg1391552036: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionRegenerate
        )
    }

    internal val lambdaNeg1654467806: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Edit,
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this copy label fill a button content slot, unlike the plain
     * menu-item copy label at lambdaNeg1485664932.
     */
    internal val lambdaNeg1856927317: @Composable RowScope.() -> Unit = {
        Text(text = Strings.agentMessageActionCopy)
    }

    internal val lambdaNeg1982765092: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionCopyAll
        )
    }

    internal val lambda1067059449: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = null)
    }

    /**
     * Same RowScope shape as the copy button label, showing Strings.close.
     */
    internal val lambda1039086377: @Composable RowScope.() -> Unit = {
        Text(text = Strings.close)
    }

    internal val lambda1153260467: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionCopyOutput
        )
    }

    internal val lambda1357084119: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionDelete
        )
    }

    internal val lambda926811461: @Composable () -> Unit = {
        Text(
            text = Strings.agentMessageActionEdit
        )
    }

    internal val lambda1658272505: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Refresh, contentDescription = null)
    }

    internal val lambda2052089652: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = null
        )
    }
}
