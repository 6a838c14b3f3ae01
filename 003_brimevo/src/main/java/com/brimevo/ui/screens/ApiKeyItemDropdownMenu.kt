/*
 * Fills an API key item's dropdown with Edit and Delete entries, each running its callback through
 * a helper that also receives the showMenu state.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.brimevo.core.i18n.Strings

internal class ApiKeyItemDropdownMenu(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val showMenu: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The action is remembered with onEdit as key, so it is rebuilt only when the parent
        // passes a different onEdit; showMenu is not a key, so a new showMenu holder alone would
        // not refresh it.
        DropdownMenuItem(
            text = { Text(Strings.edit) },
            onClick = remember(onEdit) { apiKeyEditMenuAction(onEdit, showMenu) },
            leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) }
        )
        // Delete uses the same pattern, keyed on onDelete.
        DropdownMenuItem(
            text = { Text(Strings.btnDelete) },
            onClick = remember(onDelete) { apiKeyDeleteMenuAction(onDelete, showMenu) },
            leadingIcon = { Icon(Icons.Default.Delete, contentDescription = null) }
        )
    }
}
