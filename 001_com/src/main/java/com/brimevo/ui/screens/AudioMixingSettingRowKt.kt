/*
 * Provides one shared composable lambda that shows the localized cancel label as row content.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.brimevo.core.i18n.Strings

/**
 * As an object property, the lambda is created once, and every caller reuses that same instance.
 */
internal object `ComposableSingletons$AudioMixingSettingRowKt` {

    // Content of the cancel button
    internal val cancelText: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
}
