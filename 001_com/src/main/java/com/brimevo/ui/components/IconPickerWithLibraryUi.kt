/*
 * Renders a 64dp preview of the current icon next to three buttons: choose a file, open the icon
 * library, or open the AI generator. File picking is left to the caller through onPickFromFile.
 * The library and generator dialogs are owned here and shown through two local flags. Both dialogs
 * report a file path, and this composable closes the dialog before forwarding the path to
 * onIconSelected, so the caller only stores it.
 */
package com.brimevo.ui.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.brimevo.core.i18n.Strings
import java.io.File

/**
 * An app's icon with three ways to set it: a picked file ([onPickFromFile]), the icon library, or
 * an AI-generated icon. Library and AI icons arrive through [onIconSelected] as a file path.
 */
@Composable
fun IconPickerWithLibrary(
    iconUri: Uri?,
    iconPath: String?,
    onPickFromFile: () -> Unit,
    onIconSelected: (String) -> Unit
) {
    // These flags are local, so the caller never sees or controls whether a dialog is open.
    var showLibrary by remember { mutableStateOf(false) }
    var showGenerator by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(64.dp).clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            // When both are set the Uri wins, so a caller holding both sees the Uri. A path is
            // wrapped in File so AsyncImage loads it from disk. With neither, the placeholder
            // image icon is drawn instead.
            val icon: Any? = iconUri ?: iconPath?.let { File(it) }
            if (icon != null) {
                AsyncImage(model = icon, contentDescription = Strings.selectIcon, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Icon(Icons.Outlined.Image, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(Strings.selectIconOrGenerate, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // FlowRow lets the three buttons wrap onto a second line on narrow widths. Each label
            // is kept to one line with an ellipsis.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedButton(onClick = onPickFromFile) { Text(Strings.chooseFile, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium) }
                OutlinedButton(onClick = { showLibrary = true }, content = `ComposableSingletons$IconPickerWithLibraryKt`.getIconLibraryButton())
                OutlinedButton(onClick = { showGenerator = true }) {
                    Icon(Icons.Outlined.AutoAwesome, null, Modifier.size(16.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(Strings.aiIcon, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
    if (showLibrary) {
        // A pick closes the dialog as well as a dismiss does, so the caller never has to close it.
        IconLibraryDialog(onDismiss = { showLibrary = false }, onSelect = { path ->
            showLibrary = false
            onIconSelected(path)
        })
    }
    if (showGenerator) {
        // The generator reports a file path just as the library does, so the caller handles both
        // sources the same way.
        IconGeneratorDialog(onDismiss = { showGenerator = false }, onIconGenerated = { path ->
            showGenerator = false
            onIconSelected(path)
        })
    }
}
