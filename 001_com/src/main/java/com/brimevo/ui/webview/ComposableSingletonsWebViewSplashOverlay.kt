/*
 * Defines reusable Compose blocks showing localized labels from Strings: row-scoped activate and
 * cancel texts, plus an unscoped activation-code text usable where no RowScope receiver exists.
 */
package com.brimevo.ui.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

internal val lambda_183157848: @Composable RowScope.() -> Unit = {
    Text(text = Strings.activate)
}
internal val lambda_1703636394: @Composable RowScope.() -> Unit = {
    Text(text = Strings.btnCancel)
}
internal val lambda_1520324946: @Composable () -> Unit = {
    Text(text = Strings.activationCode)
}
