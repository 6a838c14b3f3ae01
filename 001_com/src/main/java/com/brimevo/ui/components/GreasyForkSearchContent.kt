package com.brimevo.ui.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.market.GfBrowseCategory
import com.brimevo.core.market.GfSearchResult
import com.brimevo.core.market.GfSort
import com.brimevo.core.market.GreasyForkClient
import com.brimevo.core.market.InstallProgress
import com.brimevo.core.plugin.PluginImporter
import com.brimevo.ui.design.WtaButton
import com.brimevo.ui.design.WtaButtonSize
import com.brimevo.ui.design.WtaButtonVariant
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaChip
import com.brimevo.ui.design.WtaFullEmptyState
import com.brimevo.ui.design.WtaLoadingState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 用户脚本搜索：关键字（空时按分类浏览）、排序、分类、结果卡片；安装交给 [onInstall]。
 */
@Composable
fun GreasyForkSearchContent(
    client: GreasyForkClient,
    installingId: String?,
    installProgress: InstallProgress?,
    installedUserScriptNames: Set<String>,
    onInstall: (GfSearchResult) -> Unit,
    onOpenSource: (GfSearchResult) -> Unit,
    language: String,
) {
    var query by remember { mutableStateOf("") }
    var sort by remember { mutableStateOf(GfSort.DAILY) }
    var category by remember { mutableStateOf(GfBrowseCategory.HOT) }
    var results by remember { mutableStateOf<List<GfSearchResult>>(emptyList()) }
    var isLoading by remember { mutableStateOf(false) }
    var failed by remember { mutableStateOf(false) }

    // A new query waits a moment before it searches, so typing does not send one request a key.
    LaunchedEffect(query, sort, category) {
        if (query.isNotBlank()) delay(400)
        isLoading = true
        failed = false
        results = runCatching { client.search(query, sort, category, language) }.getOrElse { if (it is CancellationException) throw it; failed = true; emptyList() }
        isLoading = false
    }

    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            placeholder = { Text(Strings.gfSearchHint) },
            leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
            trailingIcon = if (query.isNotEmpty()) {
                { IconButton(onClick = { query = "" }) { Icon(Icons.Rounded.Close, contentDescription = Strings.clear) } }
            } else null,
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item { Text(Strings.gfSortLabel, style = MaterialTheme.typography.labelLarge) }
            items(GfSort.entries.toList(), key = { it.name }) { s -> WtaChip(sort == s, { sort = s }, gfSortLabel(s), showCheckmark = false) }
        }
        if (query.isBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(GfBrowseCategory.entries.toList().size) { index ->
                    with(GreasyForkBrowseCategoryItem(GfBrowseCategory.entries.toList(), category) { category = it }) { Item(index) }
                }
            }
        }
        when {
            isLoading && results.isEmpty() -> WtaLoadingState(message = Strings.gfSearching)
            failed -> WtaFullEmptyState(title = Strings.gfSearchFailed)
            results.isEmpty() -> WtaFullEmptyState(title = Strings.gfNoResults)
            else -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (query.isBlank()) {
                    item {
                        Text(
                            if (category == GfBrowseCategory.HOT) Strings.gfHotTitle else Strings.gfBrowseIntro,
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.primary,
                        )
                    }
                }
                itemsIndexed(results, key = { _, r -> r.id }) { index, result ->
                    val scriptId = "gf-" + result.id
                    GfResultCard(
                        result = result,
                        isInstalled = result.name in installedUserScriptNames,
                        isInstalling = installingId == scriptId,
                        installProgress = if (installingId == scriptId) installProgress else null,
                        onInstall = { onInstall(result) },
                        onOpenSource = { onOpenSource(result) },
                        index = index,
                        modifier = Modifier.animateItem(),
                    )
                }
            }
        }
    }
}

/** 一条脚本：名称、作者与安装量、说明、安装进度，安装与查看源码。 */
@Composable
fun GfResultCard(
    result: GfSearchResult,
    isInstalled: Boolean,
    isInstalling: Boolean,
    installProgress: InstallProgress?,
    onInstall: () -> Unit,
    onOpenSource: () -> Unit,
    index: Int,
    modifier: Modifier = Modifier,
) {
    WtaCard(modifier = modifier.fillMaxWidth()) {
        Text(result.name, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(
            listOf(result.authorName, "v${result.version}", "↓ ${result.totalInstalls}").filter { it.isNotBlank() }.joinToString(" · "),
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.outline,
        )
        if (result.description.isNotBlank()) {
            Text(result.description, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        if (isInstalling) {
            LinearProgressIndicator(
                progress = { installProgress?.fraction ?: 0f },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
            WtaButton(onClick = onOpenSource, text = Strings.moduleMarketViewSource, variant = WtaButtonVariant.Text, size = WtaButtonSize.Small)
            Spacer(Modifier.width(8.dp))
            WtaButton(
                onClick = onInstall,
                text = when {
                    isInstalling -> Strings.moduleMarketInstalling
                    isInstalled -> Strings.moduleMarketInstalled
                    else -> Strings.install
                },
                size = WtaButtonSize.Small,
                enabled = !isInstalling,
            )
        }
    }
}

fun gfSortLabel(sort: GfSort): String = when (sort) {
    GfSort.SCORE -> Strings.gfSortScore
    GfSort.TOTAL -> Strings.gfSortTotal
    GfSort.DAILY -> Strings.gfSortDaily
    GfSort.UPDATED -> Strings.gfSortUpdated
    GfSort.RATINGS -> Strings.gfSortRatings
}

fun gfBrowseCategoryLabel(category: GfBrowseCategory): String = category.site ?: Strings.gfCategoryHot

/**
 * 安装一个脚本：下载代码，预载 @require 与 @resource，装为 USERSCRIPT 插件；结果以提示条告知。
 */
suspend fun installGreasyForkScript(
    result: GfSearchResult,
    context: Context,
    snackbarHostState: SnackbarHostState,
    onProgress: (InstallProgress) -> Unit,
    client: GreasyForkClient = GreasyForkClient(),
) {
    val message = when (val outcome = client.install(result, PluginImporter(context), onProgress)) {
        is PluginImporter.ImportResult.Success -> Strings.pluginImportSuccess(outcome.plugin.name)
        is PluginImporter.ImportResult.Error -> "${Strings.gfInstallFailed}: ${outcome.message}"
    }
    // The snackbar waits to be dismissed; the install is done, so the caller goes on at once.
    MainScope().launch { snackbarHostState.showSnackbar(message) }
}
