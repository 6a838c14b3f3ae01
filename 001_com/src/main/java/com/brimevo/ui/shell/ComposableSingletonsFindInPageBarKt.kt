/*
 * Holds four lambdas: up and down arrows for the previous and next match, a close icon, and a
 * small text label. All three icons are tinted with MaterialTheme.colorScheme.onSurfaceVariant.
 * That colour is looked up in the theme in effect where the lambda is composed, so the same
 * instance follows whichever theme surrounds it.
 */
package com.brimevo.ui.shell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$FindInPageBarKt` {
    internal val codeEditorFindPrevIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowUp,
            contentDescription = Strings.codeEditorFindPrev,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    internal val codeEditorFindNextIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = Strings.codeEditorFindNext,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = Strings.close,
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    /**
     * Unlike the tinted icons above, this text sets no colour of its own. Only its typography is
     * fixed here, and its colour is left to Text's defaults in the surrounding content.
     */
    internal val nativeBridgeCapsFindInPageText: @Composable () -> Unit = {
        Text(
            text = Strings.nativeBridgeCapsFindInPage,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
