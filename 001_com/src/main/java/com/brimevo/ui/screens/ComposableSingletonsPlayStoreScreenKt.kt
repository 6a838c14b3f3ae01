package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

/**
 * Shared composable contents used by the Play Store export screen.
 */
object ComposableSingletonsPlayStoreScreenKt {

    /**
     * Cancel button label.
     */
    internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Padded column showing the "export cancelled" title.
     */
    internal val exportCancelledContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            // The explicit SemiBold weight overrides the weight that comes with the titleSmall
            // style, so the title reads heavier than a plain titleSmall text. The 16 dp padding on
            // the enclosing Column insets it on every side from the edges of the surrounding
            // container.
            Text(
                Strings.playStoreExportCancelled,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }

    /**
     * Cancel button label used in the dialog.
     */
    internal val dialogCancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(Strings.btnCancel)
    }

    /**
     * Share button content: icon, spacing and label.
     */
    internal val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Rounded.Share, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text(Strings.playStoreExportShare)
    }

    /**
     * Label of the button that continues the export anyway.
     */
    internal val continueAnywayButtonContent: @Composable RowScope.() -> Unit = {
        Text(Strings.playStoreExportContinueAnyway)
    }

    /**
     * Clear icon.
     */
    internal val clearIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Clear, contentDescription = Strings.clear)
    }
}
