/*
 * Renders one row of the template list: an icon badge, the template's name and relative creation
 * time, and three icon actions. Export passes the launcher, the pendingExport holder and this
 * template to exportTemplate. Rename only stores the template and its current name in shared
 * state. Delete removes the template from ConfigTemplateStore by name and increments the shared
 * refresh counter. All state is passed in as holders, so this class keeps nothing of its own
 * between compositions.
 */
package com.brimevo.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.data.repository.ConfigTemplateStore

/**
 * One instance is bound to a single template; pendingExport, renameTarget, renameText and refresh
 * are shared holders that this row writes but never reads, except refresh when it increments.
 */
internal class TemplateRowContent(
    private val exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    private val template: ConfigTemplateStore.ConfigTemplate,
    private val context: android.content.Context,
    private val pendingExport: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    private val renameTarget: MutableState<ConfigTemplateStore.ConfigTemplate?>,
    private val renameText: MutableState<String>,
    private val refresh: MutableIntState
) {
    @Composable
    fun ColumnScope.Content() {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Surface(
                shape = MaterialTheme.shapes.small,
                color = MaterialTheme.colorScheme.primaryContainer
            ) {
                // The icon is decorative, so it has no description; 26dp plus 8dp padding on each
                // side gives a 42dp badge.
                Icon(Icons.Default.Tune, contentDescription = null, modifier = Modifier.padding(8.dp).size((26).dp), tint = MaterialTheme.colorScheme.onPrimaryContainer)
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column whatever width the badge, spacer and three buttons
            // leave, and a long name is cut to one line with an ellipsis.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = template.name,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = relativeCreatedAt(template.createdAt),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            IconButton(onClick = { exportTemplate(exportLauncher, pendingExport, template) }) {
                Icon(Icons.Default.FileUpload, contentDescription = Strings.exportTemplate)
            }
            // Seeds the rename state with this template and its current name as the starting edit
            // text.
            IconButton(onClick = {
                renameTarget.value = template
                renameText.value = template.name
            }) {
                Icon(Icons.Default.Edit, contentDescription = Strings.save)
            }
            // Deletion runs at once on the click, with no confirmation step.
            IconButton(onClick = {
                ConfigTemplateStore.delete(context, template.name)
                refresh.intValue = refresh.intValue + 1
            }) {
                Icon(Icons.Default.Delete, contentDescription = Strings.delete)
            }
        }
    }
}
