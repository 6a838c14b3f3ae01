/*
 * Holds three icon lambdas with no parameters: skip-previous and skip-next at 20 dp, and close at
 * 18 dp. Each val keeps one lambda instance for the object's lifetime. Each contentDescription is
 * read from Strings each time the lambda runs, not when the object is first created.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$BgmFloatingPlayerKt` {
    internal val `lambda$_1701757092`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.SkipPrevious,
            contentDescription = Strings.bgmPrevious,
            modifier = Modifier.size(20.dp),
        )
    }
    internal val `lambda$2083045204`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.SkipNext,
            contentDescription = Strings.bgmNext,
            modifier = Modifier.size(20.dp),
        )
    }
    /**
     * Icons.Default is the same icon set as Icons.Filled, so this icon matches the two skip icons
     * in style. It is drawn 2 dp smaller than they are.
     */
    internal val `lambda$_1412347563`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = Strings.close,
            modifier = Modifier.size(18.dp),
        )
    }
}
