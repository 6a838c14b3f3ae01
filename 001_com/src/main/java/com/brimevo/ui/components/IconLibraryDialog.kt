/*
 * Shows the saved icons from IconLibraryStorage in a three-column grid, and deletes an icon
 * through a second confirmation dialog. The list is read once when the dialog enters composition
 * and read again only after a delete. Icons saved elsewhere while the dialog is open therefore do
 * not appear. Selecting an icon passes its file path to onSelect and leaves closing the dialog to
 * the caller. The deleting holder drives the confirmation and is null whenever no confirmation is
 * open.
 */
package com.brimevo.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.util.IconLibraryItem
import com.brimevo.util.IconLibraryStorage
import java.io.File

/** The saved icons: a tap picks one ([onSelect] gets its path), the corner button deletes it after asking. */
@Composable
fun IconLibraryDialog(onDismiss: () -> Unit, onSelect: (String) -> Unit) {
    val context = LocalContext.current
    // remember reads the list once; this state is the only thing refreshed after a delete.
    val items = remember { mutableStateOf(IconLibraryStorage.list(context)) }
    val deleting = remember { mutableStateOf<IconLibraryItem?>(null) }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.iconLibrary,
        text = {
            if (items.value.isEmpty()) {
                WtaFullEmptyState(title = Strings.iconLibraryEmpty, message = Strings.iconLibraryEmptyHint, compact = true)
            } else {
                // heightIn caps the grid at 360dp, so a long library scrolls inside the dialog
                // instead of making it taller.
                LazyVerticalGrid(GridCells.Fixed(3), Modifier.heightIn(max = 360.dp)) {
                    // Cells are keyed by id, so each keeps its identity when a deletion shifts the
                    // others.
                    items(items.value, key = { it.id }) { item ->
                        Box(Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)).clickable { onSelect(item.path) }) {
                            AsyncImage(model = File(item.path), contentDescription = item.name, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                            // The corner button only marks the item; nothing is deleted until the
                            // confirmation is accepted. Its own click handler takes the tap, so
                            // the tap does not also select the icon.
                            IconButton(onClick = { deleting.value = item }, modifier = Modifier.align(Alignment.TopEnd).size(28.dp)) {
                                Icon(Icons.Default.Close, contentDescription = Strings.deleteIcon)
                            }
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(Strings.btnCancel) } }
    )
    // The confirmation is composed after the library dialog so it sits on top. On confirm it
    // deletes first and then re-lists, so the grid reflects storage. Confirm, cancel and outside
    // dismissal all clear deleting.
    deleting.value?.let { item ->
        WtaAlertDialog(
            onDismiss = { deleting.value = null },
            title = Strings.deleteIcon,
            text = Strings.deleteIconConfirm,
            confirmButton = {
                TextButton(onClick = {
                    IconLibraryStorage.delete(context, item)
                    items.value = IconLibraryStorage.list(context)
                    deleting.value = null
                }) { Text(Strings.btnDelete) }
            },
            dismissButton = { TextButton(onClick = { deleting.value = null }) { Text(Strings.btnCancel) } }
        )
    }
}
