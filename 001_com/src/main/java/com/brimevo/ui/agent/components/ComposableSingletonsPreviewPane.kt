/*
 * Provides button contents for the preview pane's APK install and share actions, and a check icon
 * tinted with the theme's primary color. The two RowScope lambdas lay out icon, spacer and text in
 * a row, so they fit a button's content slot directly.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize
import com.brimevo.ui.design.WtaSpacing

/**
 * Shared composable lambdas for the preview pane: APK install/share button contents and
 * the selected-item check icon.
 */
internal object ComposableSingletonsPreviewPaneKt {
    /**
     * Children run from start to end: a WtaSize.iconSmall icon, a WtaSpacing.small gap, then the
     * label. The null description leaves the text to name the button.
     */
    internal val lambdaNeg1814776361: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Android,
            contentDescription = null,
            modifier = Modifier.size(WtaSize.iconSmall)
        )
        Spacer(modifier = Modifier.width(WtaSpacing.small))
        Text(text = Strings.agentApkInstall)
    }

    /**
     * Same layout as the install content, with the Rounded.Share icon and agentApkShare text, so
     * spacing changes need to be made in both.
     */
    internal val lambdaNeg359617063: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Share,
            contentDescription = null,
            modifier = Modifier.size(WtaSize.iconSmall)
        )
        Spacer(modifier = Modifier.width(WtaSpacing.small))
        Text(text = Strings.agentApkShare)
    }

    internal val lambda942045123: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
