/*
 * Keeps fixed RowScope composable lambdas that serve as button contents for an error view. The
 * copy-details and retry rows pair an icon with a localized label, and the close content shows
 * text only.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

/**
 * Cached singleton composable lambdas for [WtaErrorView].
 */
internal object ComposableSingletonsWtaErrorView {
    /**
     * The icon passes null as its content description because the Text beside it already names the
     * action. A 6dp spacer separates the icon from the label.
     */
    val errorCopyDetailsLambda: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.ContentCopy,
            null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(Strings.errorCopyDetails)
    }
    /**
     * Uses the same layout as copy-details, an 18dp icon and a 6dp gap, so both buttons line up
     * alike.
     */
    val errorRetryLambda: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Outlined.Refresh,
            null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(Strings.errorRetry)
    }
    val errorCloseLambda: @Composable RowScope.() -> Unit = {
        Text(Strings.close)
    }
}
