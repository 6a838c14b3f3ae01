/*
 * Holds two lambdas with no parameters: a play icon labelled with Strings.run and a bodySmall text
 * that shows Strings.inputJavaScript. Each val is one instance and fits any composable slot that
 * takes no arguments.
 */
package com.brimevo.ui.shell

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$ConsolePanelKt` {
    internal val runIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = Strings.run,
        )
    }
    internal val inputJavaScriptText: @Composable () -> Unit = {
        Text(
            text = Strings.inputJavaScript,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
