/*
 * Holds fixed Compose content blocks built once at top level, each showing a localized label from
 * Strings: three row-scoped texts (activation code entry, copying error details, closing) and one
 * back-arrow icon.
 */
package com.brimevo.ui.webview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

internal val lambda_1928593236: @Composable RowScope.() -> Unit = {
    Text(text = Strings.enterActivationCode)
}
/**
 * Passing Strings.cdBack as the content description lets screen readers announce the icon, and the
 * auto-mirrored arrow flips in right-to-left layouts.
 */
internal val lambda_2125006877: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, Strings.cdBack)
}
internal val lambda_653140905: @Composable RowScope.() -> Unit = {
    Text(text = Strings.errorCopyDetails)
}
internal val lambda_380544768: @Composable RowScope.() -> Unit = {
    Text(text = Strings.close)
}
