/*
 * Collects a site URL, an optional name, a crawl depth, a per-resource timeout and skip rules in
 * remembered Compose state, then runs `WebsiteScraper.scrape` in a coroutine. Progress callbacks
 * write into a state that drives the progress card, and the result either reaches `onCreated` or
 * becomes an error card. While `isScraping` is true, every input and the start button are
 * disabled, so only one run is active at a time.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brimevo.core.i18n.Strings
import com.brimevo.core.scraper.WebsiteScraper
import com.brimevo.ui.components.formatFileSize
import com.brimevo.ui.design.WtaCard
import com.brimevo.ui.design.WtaCardTone
import com.brimevo.ui.design.WtaScreen
import com.brimevo.ui.design.WtaSegmentedRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URI

/**
 * Depth choices for the segmented row; the selected index comes from `indexOf`, so the initial
 * depth of 1 must be one of these values.
 */
private val CRAWL_DEPTHS = listOf(0, 1, 2, 3)
/**
 * Timeout choices in seconds; the default of 30 must appear here for `indexOf` to find a selected
 * segment.
 */
private val TIMEOUTS_SECONDS = listOf(15, 30, 60)

/**
 * 网站离线包：输入网址与名称，设置抓取深度、单个资源的超时与跳过规则，抓取成离线的 HTML 项目并显示进度；
 * 成功后以 [onCreated]（名称、项目 id、入口文件）保存为应用。
 */
@Composable
fun CreateOfflinePackScreen(onBack: () -> Unit, onCreated: (String, String, String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Remembered so one scraper instance survives recomposition.
    val scraper = remember { WebsiteScraper(context) }
    val singletons = `ComposableSingletons$CreateOfflinePackScreenKt`
    val url = remember { mutableStateOf("") }
    val appName = remember { mutableStateOf("") }
    val skipPatterns = remember { mutableStateOf("") }
    val crawlDepth = remember { mutableIntStateOf(1) }
    val timeoutSeconds = remember { mutableIntStateOf(30) }
    val isScraping = remember { mutableStateOf(false) }
    // Holds the latest progress reported by the scraper; it is not cleared between runs, but the
    // card shows it only while a run is active.
    val progress = remember { mutableStateOf<WebsiteScraper.ScrapeProgress?>(null) }
    val error = remember { mutableStateOf<String?>(null) }

    // Sets `isScraping` and clears the old error before launching, so the button disables at once
    // and a stale error disappears.
    val start: () -> Unit = {
        isScraping.value = true
        error.value = null
        // 保存并返回上一页须在主线程
        scope.launch(Dispatchers.Main) {
            val target = url.value.trim().let { if ("://" in it) it else "https://$it" }
            // The skip text is split into one pattern per line and passed through as is; every
            // progress update replaces the shown progress.
            scraper.scrape(target, crawlDepth.intValue, timeoutSeconds.intValue, skipPatterns.value.lines()) { progress.value = it }
                .onSuccess { result ->
                    val name = appName.value.ifBlank { runCatching { URI(target).host }.getOrNull() ?: Strings.myOfflineApp }
                    onCreated(name, result.projectId, result.entryFile)
                }
                .onFailure { error.value = "${Strings.scrapeFailed}: ${it.message.orEmpty()}" }
            // Runs after either outcome, re-enabling the inputs and hiding the progress card.
            isScraping.value = false
        }
    }

    WtaScreen(title = Strings.websiteOfflinePackTitle, onBack = onBack) { padding ->
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(PaddingValues(16.dp)).padding(padding),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            WtaCard(padding = PaddingValues(0.dp)) { singletons.scraperLongDescInfo() }
            OutlinedTextField(
                url.value, { url.value = it }, Modifier.fillMaxWidth(), enabled = !isScraping.value, singleLine = true,
                label = singletons.websiteUrlText, placeholder = singletons.urlExampleText, leadingIcon = singletons.linkIcon,
            )
            OutlinedTextField(
                appName.value, { appName.value = it }, Modifier.fillMaxWidth(), enabled = !isScraping.value, singleLine = true,
                label = singletons.labelAppNameText, placeholder = singletons.myOfflineAppText, leadingIcon = singletons.labelIcon,
            )
            WtaCard {
                Text(Strings.crawlDepth, style = MaterialTheme.typography.titleSmall)
                WtaSegmentedRow(
                    CRAWL_DEPTHS.map { "$it ${Strings.depthLayers}" }, CRAWL_DEPTHS.indexOf(crawlDepth.intValue),
                    { crawlDepth.intValue = CRAWL_DEPTHS[it] }, Modifier.padding(vertical = 8.dp), enabled = !isScraping.value,
                )
                Text(Strings.scrapeTimeout, style = MaterialTheme.typography.titleSmall)
                Text(Strings.scrapeTimeoutDesc, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                WtaSegmentedRow(
                    TIMEOUTS_SECONDS.map { "$it s" }, TIMEOUTS_SECONDS.indexOf(timeoutSeconds.intValue),
                    { timeoutSeconds.intValue = TIMEOUTS_SECONDS[it] }, Modifier.padding(top = 8.dp), enabled = !isScraping.value,
                )
            }
            OutlinedTextField(
                skipPatterns.value, { skipPatterns.value = it }, Modifier.fillMaxWidth(), enabled = !isScraping.value, minLines = 2,
                label = singletons.skipPatternsText, placeholder = singletons.skipPatternsHintText, leadingIcon = singletons.filterAltIcon,
            )
            Button(
                onClick = start,
                modifier = Modifier.fillMaxWidth(),
                enabled = url.value.isNotBlank() && !isScraping.value,
                content = singletons.startScrapingButton,
            )
            // The `takeIf` hides leftover progress from a finished run.
            progress.value?.takeIf { isScraping.value }?.let { ScrapeProgressCard(it) }
            // The error stays visible until the next start clears it.
            error.value?.let { WtaCard(tone = WtaCardTone.Critical) { Text(it) } }
        }
    }
}

/**
 * The bar is indeterminate because the progress carries no total; the card shows the message, the
 * current URL on one line, and page, file and byte counts.
 */
@Composable
private fun ScrapeProgressCard(progress: WebsiteScraper.ScrapeProgress) {
    WtaCard {
        Text(progress.message, style = MaterialTheme.typography.titleSmall)
        LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
        Text(progress.currentUrl, style = MaterialTheme.typography.bodySmall, maxLines = 1, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(
            "HTML ${progress.pagesScraped} · ${Strings.zipTotalFiles} ${progress.filesDownloaded} · ${formatFileSize(progress.totalBytes)}",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
