/*
 * Holds two button-content lambdas for retry and copy-details. Each lays out an 18 dp icon, a 6 dp
 * spacer and a text label, in order, inside its RowScope receiver. Because both use the same
 * sizes, the two look alike apart from their icon and text.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$ShellErrorScreenKt` {
    /**
     * contentDescription is null, so accessibility services treat the icon as decorative and
     * announce only the Text that follows it.
     */
    internal val errorRetryButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(text = Strings.errorRetry)
    }
    internal val errorCopyDetailsButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(6.dp))
        Text(text = Strings.errorCopyDetails)
    }
}
