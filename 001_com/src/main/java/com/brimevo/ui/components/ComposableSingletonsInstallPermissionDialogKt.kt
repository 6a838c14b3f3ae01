/*
 * Stores two composable row contents for a permission dialog's buttons, one showing the close text
 * and one the go-to-settings text. Each has its own internal getter that returns the stored lambda
 * rather than building a new one.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

object `ComposableSingletons$InstallPermissionDialogKt` {
    private val `lambda$-1220331092`: @Composable RowScope.() -> Unit = {
        Text(Strings.close)
    }

    private val `lambda$-785825494`: @Composable RowScope.() -> Unit = {
        Text(Strings.shortcutPermissionGoToSettings)
    }

    internal fun `getLambda$-1220331092`(): @Composable RowScope.() -> Unit {
        return `lambda$-1220331092`
    }

    internal fun `getLambda$-785825494`(): @Composable RowScope.() -> Unit {
        return `lambda$-785825494`
    }
}
