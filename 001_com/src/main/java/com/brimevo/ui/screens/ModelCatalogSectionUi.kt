package com.brimevo.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimevo.core.ai.AiConfigManager
import com.brimevo.core.ai.CatalogModel
import com.brimevo.core.ai.ModelsDevRepository
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.ui.design.WtaAlertDialog
import com.brimevo.ui.design.WtaBadge
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaLoadingIndicator
import com.brimevo.ui.design.WtaSpacing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A saved model for [model] under [key], with the capabilities the catalog lists; a blank alias is none. */
fun buildSavedModel(model: CatalogModel, key: ApiKeyConfig, alias: String): SavedModel = SavedModel(
    model = AiModel(id = model.id, name = model.name, provider = key.provider),
    apiKeyId = key.id,
    alias = alias.takeIf { it.isNotBlank() },
    capabilities = listOfNotNull(
        ModelCapability.TEXT,
        ModelCapability.MULTIMODAL.takeIf { model.vision },
        ModelCapability.IMAGE_GEN.takeIf { model.imageGen }
    )
)

/**
 * The model catalog as list items: a header with search, provider and capability filters and refresh, then the
 * matching models; tapping one sets [modelToAdd].
 */
internal fun LazyListScope.modelCatalogSection(
    models: List<CatalogModel>,
    isLoading: Boolean,
    apiKeys: List<ApiKeyConfig>,
    query: MutableState<String>,
    provider: MutableState<String?>,
    capability: MutableState<CapabilityFilter>,
    modelToAdd: MutableState<CatalogModel?>,
    scope: CoroutineScope,
    repo: ModelsDevRepository
) {
    val q = query.value.trim().lowercase()
    val filtered = models.filter {
        (provider.value == null || it.providerName == provider.value) && capability.value.matches(it) &&
            (q.isEmpty() || it.id.lowercase().contains(q) || it.name.lowercase().contains(q))
    }.distinctBy { it.providerId + "/" + it.id }
    item {
        Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(Strings.aiModelCatalog, style = MaterialTheme.typography.titleMedium)
                    Text(
                        "${Strings.aiCatalogSource}: models.dev · ${String.format(Strings.aiCatalogCount, filtered.size)}",
                        style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                if (isLoading) WtaLoadingIndicator(size = 20.dp)
                else TextButton(onClick = modelCatalogSectionRefreshAll(scope, repo), content = `ComposableSingletons$ModelCatalogSectionKt`.aiCatalogRefreshText)
            }
            OutlinedTextField(
                query.value, { query.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                placeholder = `ComposableSingletons$ModelCatalogSectionKt`.aiCatalogSearchHintText,
                leadingIcon = `ComposableSingletons$ModelCatalogSectionKt`.searchIcon,
                trailingIcon = if (query.value.isEmpty()) null else {
                    { IconButton(onClick = { query.value = "" }, content = `ComposableSingletons$ModelCatalogSectionKt`.clearIcon) }
                }
            )
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
                WtaChip(selected = provider.value == null, onClick = { provider.value = null }, label = Strings.aiCatalogAllProviders)
                models.map { it.providerName }.distinct().forEach { name ->
                    WtaChip(selected = provider.value == name, onClick = { provider.value = name }, label = name)
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
                CapabilityFilter.entries.forEach { filter ->
                    WtaChip(selected = capability.value == filter, onClick = { capability.value = filter }, label = filter.label)
                }
            }
            when {
                isLoading && models.isEmpty() -> Text(Strings.aiCatalogLoading, style = MaterialTheme.typography.bodyMedium)
                filtered.isEmpty() -> Text(Strings.aiCatalogEmpty, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
    items(
        filtered.size,
        key = ModelCatalogSectionItemsDefault2({ it.providerId + "/" + it.id }, filtered),
        contentType = ModelCatalogSectionItemsDefault3(ModelCatalogSectionItemsDefault1, filtered)
    ) { index -> CatalogModelItemContent(filtered, apiKeys, modelToAdd)(this, index) }
}

/** Whether [model] has the capability this filter asks for; [CapabilityFilter.ALL] takes every model. */
private fun CapabilityFilter.matches(model: CatalogModel): Boolean = when (this) {
    CapabilityFilter.ALL -> true
    CapabilityFilter.VISION -> model.vision
    CapabilityFilter.REASONING -> model.reasoning
    CapabilityFilter.TOOL_CALL -> model.toolCall
    CapabilityFilter.IMAGE_GEN -> model.imageGen
}

/** The chip label: the badge a model with this capability shows. */
private val CapabilityFilter.label: String
    get() = when (this) {
        CapabilityFilter.ALL -> Strings.all
        CapabilityFilter.VISION -> Strings.aiCatalogBadgeVision
        CapabilityFilter.REASONING -> Strings.aiCatalogBadgeReasoning
        CapabilityFilter.TOOL_CALL -> Strings.aiCatalogBadgeToolCall
        CapabilityFilter.IMAGE_GEN -> Strings.aiCatalogBadgeImageGen
    }

/** One catalog entry: name, provider, context, price and capability badges. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CatalogModelRow(model: CatalogModel, hasApiKeys: Boolean, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(enabled = hasApiKeys, onClick = onClick).padding(vertical = WtaSpacing.small)) {
        Text(model.name, style = MaterialTheme.typography.bodyLarge)
        val details = listOfNotNull(
            model.providerName,
            model.contextLength?.let { "${Strings.aiCatalogContext} ${it / 1000}K" },
            model.inputPrice?.let { "${Strings.aiCatalogPrice} $$it / $${model.outputPrice ?: 0.0}" }
        )
        Text(details.joinToString(" · "), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(WtaSpacing.tiny)) {
            if (model.vision) WtaBadge(Strings.aiCatalogBadgeVision, compact = true)
            if (model.toolCall) WtaBadge(Strings.aiCatalogBadgeToolCall, compact = true)
            if (model.reasoning) WtaBadge(Strings.aiCatalogBadgeReasoning, compact = true)
            if (model.imageGen) WtaBadge(Strings.aiCatalogBadgeImageGen, compact = true)
        }
    }
}

/** Adds a catalog model under a chosen key, with an optional alias. */
@Composable
internal fun CatalogAddModelDialog(
    model: CatalogModel,
    apiKeys: List<ApiKeyConfig>,
    configManager: AiConfigManager,
    snackbarHostState: SnackbarHostState,
    modelToAdd: MutableState<CatalogModel?>
) {
    val scope = rememberCoroutineScope()
    val selectedKey = remember { mutableStateOf(apiKeys.firstOrNull { it.provider.name.equals(model.providerId, true) } ?: apiKeys.firstOrNull()) }
    val alias = remember { mutableStateOf("") }
    WtaAlertDialog(
        onDismiss = { modelToAdd.value = null },
        title = Strings.aiCatalogAddTitle,
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(WtaSpacing.small)) {
                Text(model.name, style = MaterialTheme.typography.titleSmall)
                Text(Strings.aiCatalogPickKey, style = MaterialTheme.typography.labelLarge)
                LazyColumn(Modifier.heightIn(max = 200.dp)) {
                    items(
                        apiKeys.size,
                        key = CatalogAddModelDialogItemsDefault2({ it.id }, apiKeys),
                        contentType = CatalogAddModelDialogItemsDefault3(CatalogAddModelDialogItemsDefault1, apiKeys),
                        itemContent = CatalogAddModelDialogItemsDefault4(apiKeys, selectedKey)
                    )
                }
                OutlinedTextField(alias.value, { alias.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                    placeholder = `ComposableSingletons$ModelCatalogSectionKt`.aiCatalogAliasHintText)
            }
        },
        confirmButton = {
            TextButton(
                onClick = { selectedKey.value?.let { scope.launch(block = modelCatalogSectionAction(model, it, alias.value, configManager, snackbarHostState, modelToAdd)) } },
                enabled = selectedKey.value != null,
                content = `ComposableSingletons$ModelCatalogSectionKt`.aiCatalogAddText
            )
        },
        dismissButton = { TextButton(onClick = { modelToAdd.value = null }, content = `ComposableSingletons$ModelCatalogSectionKt`.cancelText) }
    )
}
