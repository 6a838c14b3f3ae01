package com.brimevo.ui.agent.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.ui.agent.ContextAppItem
import com.brimevo.ui.agent.ContextCategoryItem
import com.brimevo.ui.agent.ContextModuleItem
import com.brimevo.ui.agent.ProviderGroup
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaSpacing
import com.brimevo.ui.design.WtaTextField

/** The session's text model, picked from the saved models grouped by their API key, with search. */
@Composable
internal fun ModelPickerDialog(groups: List<ProviderGroup>, onPick: (String) -> Unit, onDismiss: () -> Unit) {
    var query by remember { mutableStateOf("") }
    val shown = groups.map { g -> g.copy(models = g.models.filter { query.isBlank() || "${it.label} ${it.subtitle}".contains(query, ignoreCase = true) }) }
        .filter { it.models.isNotEmpty() }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.agentModelPickerTitle,
        text = {
            WtaTextField(value = query, onValueChange = { query = it }, placeholder = Strings.agentModelSearchHint, singleLine = true, modifier = Modifier.fillMaxWidth())
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                if (shown.isEmpty()) item(content = ComposableSingletonsModelPickerDialogKt.lambda425852782)
                shown.forEach { group ->
                    item(key = group.apiKeyId) { DrawerGroupLabel(group.displayName) }
                    items(group.models.size, key = { "${group.apiKeyId}/${group.models[it].id}" }) { index ->
                        val model = group.models[index]
                        Row(Modifier.fillMaxWidth().clickable { onPick(model.id) }.padding(horizontal = WtaSpacing.medium, vertical = WtaSpacing.small),
                            verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(model.label, style = MaterialTheme.typography.bodyMedium,
                                    color = if (model.selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                                Text(model.subtitle, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                            }
                            if (model.selected) ComposableSingletonsPreviewPaneKt.lambda942045123()
                        }
                    }
                }
            }
        },
        confirmButton = { WtaButton(onClick = onDismiss, text = Strings.close, variant = WtaButtonVariant.Text) },
    )
}

/** Apps (filtered by category) and modules the user attaches to the session as context. */
@Composable
internal fun ContextPickerDialog(
    apps: List<ContextAppItem>,
    categories: List<ContextCategoryItem>,
    modules: List<ContextModuleItem>,
    selectedApps: List<Long>,
    selectedModules: List<String>,
    onToggleApp: (Long) -> Unit,
    onToggleModule: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    var category by remember { mutableStateOf<Long?>(null) }
    WtaAlertDialog(
        onDismiss = onDismiss,
        title = Strings.agentContextPickerTitle,
        text = {
            if (apps.isEmpty() && modules.isEmpty()) {
                Text(Strings.agentContextEmpty, style = MaterialTheme.typography.bodyMedium)
                return@WtaAlertDialog
            }
            if (categories.isNotEmpty()) {
                Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
                    WtaChip(selected = category == null, onClick = { category = null }, label = Strings.agentContextAllCategories)
                    categories.forEach { c -> WtaChip(selected = category == c.id, onClick = { category = c.id }, label = "${c.icon} ${c.name}") }
                }
            }
            LazyColumn(Modifier.heightIn(max = 360.dp)) {
                val shown = apps.filter { category == null || it.categoryId == category }
                if (shown.isNotEmpty()) item { DrawerGroupLabel(Strings.agentContextAppsHeader) }
                items(shown.size, key = { "app${shown[it].id}" }) { i ->
                    CheckRow("${shown[i].name} · ${shown[i].appType}", shown[i].id in selectedApps) { onToggleApp(shown[i].id) }
                }
                if (modules.isNotEmpty()) item { DrawerGroupLabel(Strings.agentContextModulesHeader) }
                items(modules.size, key = { "module${modules[it].id}" }) { i ->
                    CheckRow("${modules[i].name} · ${modules[i].sourceType}", modules[i].id in selectedModules) { onToggleModule(modules[i].id) }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss, content = ComposableSingletonsContextPickerDialogKt.lambdaNeg1209478565) },
    )
}

@Composable
private fun CheckRow(label: String, checked: Boolean, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Spacer(Modifier.width(WtaSpacing.tiny))
        Text(label, style = MaterialTheme.typography.bodyMedium)
    }
}
