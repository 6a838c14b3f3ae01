/*
 * Provides two RowScope lambdas that render only the localized reset and cancel labels, used as
 * button contents in a zoom presets dialog.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

internal object ComposableSingletonsZoomPresetsDialog {
    val pageZoomResetLambda: @Composable RowScope.() -> Unit = {
        Text(Strings.pageZoomReset)
    }
    val cancelLambda: @Composable RowScope.() -> Unit = {
        Text(Strings.cancel)
    }
}
