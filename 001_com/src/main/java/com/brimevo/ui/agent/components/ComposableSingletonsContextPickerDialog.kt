/*
 * Provides the done-button label for the context picker dialog.
 */
package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.brimevo.core.i18n.Strings

/**
 * Shared composable lambdas for the context picker dialog.
 */
internal object ComposableSingletonsContextPickerDialogKt {
    /**
     * The RowScope receiver matches a Material3 button's content slot.
     */
    internal val lambdaNeg1209478565: @Composable RowScope.() -> Unit = {
        Text(text = Strings.agentContextPickerDone)
    }
}
