/*
 * Supplies one shared composable lambda that draws a small delete icon for a reorderable URL list,
 * tinted with the theme's error color.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaSize

internal object ComposableSingletonsWtaReorderableUrlList {
    /**
     * Unlike the error-view icons, this icon sets Strings.delete as its content description,
     * because no text label sits beside it.
     */
    val deleteIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            contentDescription = Strings.delete,
            modifier = Modifier.size(WtaSize.iconSmall),
            tint = MaterialTheme.colorScheme.error,
        )
    }
}
