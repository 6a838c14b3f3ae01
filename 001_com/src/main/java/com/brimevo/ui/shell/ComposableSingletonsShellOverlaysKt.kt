/*
 * Holds one lambda that shows the Strings.cdClose text; its RowScope receiver lets it fill a
 * Row-content slot.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$ShellOverlaysKt` {
    internal val closeText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.cdClose)
    }
}
