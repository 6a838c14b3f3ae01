/*
 * Holds a back-arrow icon and a RowScope text lambda for the activation-code label. The icon sets
 * no tint, so Icon falls back to the surrounding content colour.
 */
package com.brimevo.ui.shell

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

object `ComposableSingletons$ShellScaffoldLayoutKt` {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = Strings.cdBack,
        )
    }
    internal val enterActivationCodeText: @Composable RowScope.() -> Unit = {
        Text(text = Strings.enterActivationCode)
    }
}
