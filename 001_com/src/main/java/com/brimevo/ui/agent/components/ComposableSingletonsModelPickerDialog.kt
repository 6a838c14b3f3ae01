package com.brimevo.ui.agent.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSpacing

/**
 * Shared composable lambdas for the model picker dialog.
 */
internal object ComposableSingletonsModelPickerDialogKt {
    // Placeholder row shown when the model catalog is empty.
    internal val lambda425852782: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = Strings.aiCatalogEmpty,
            modifier = Modifier.padding(WtaSpacing.medium),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
