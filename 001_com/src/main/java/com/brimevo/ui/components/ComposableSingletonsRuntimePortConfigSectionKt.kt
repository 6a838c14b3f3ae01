/*
 * Keeps two cached text lambdas for the runtime port settings section: the port range hint and the
 * default-port label.
 */
package com.brimevo.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

// Cached Compose lambdas.
internal object `ComposableSingletons$RuntimePortConfigSectionKt` {

    val `lambda$430178719`: @Composable () -> Unit = {
        Text(Strings.portRangeHint)
    }

    val `lambda$1351638449`: @Composable () -> Unit = {
        Text(Strings.portDefaultLabel)
    }
}
