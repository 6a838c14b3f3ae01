/*
 * Keeps the row content for an icon library button as one stored composable lambda: a 16dp
 * collections icon, a 4dp spacer, then the localized label. The getter returns that stored value,
 * so each caller gets the same lambda instance.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brimevo.core.i18n.Strings

object `ComposableSingletons$IconPickerWithLibraryKt` {
    /**
     * The icon has a null content description, so the text is the only label; maxLines 1 with
     * ellipsis overflow keeps a long translation on one line.
     */
    private val iconLibraryButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Collections, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(
            Strings.iconLibrary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }

    internal fun getIconLibraryButton(): @Composable RowScope.() -> Unit {
        return iconLibraryButton
    }
}
