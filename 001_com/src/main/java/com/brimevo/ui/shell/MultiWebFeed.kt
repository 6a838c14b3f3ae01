/*
 * Scrapes links from each configured site's HTML with jsoup and publishes them into Compose state.
 * feedModeRefreshFeed starts one IO coroutine per http site. fetchSiteItems downloads, parses and
 * extracts up to 30 titled links for one site. The merged list then replaces feedItems in one
 * assignment. The three small setters only write a value into the MutableState they are given.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.MutableState
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.shell.MultiWebSiteShellConfig
import com.brimevo.data.model.WebViewConfig
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jsoup.Jsoup

/** 每个站点最多取的条目数 */
private const val FEED_ITEMS_PER_SITE = 30

/**
 * Built on first use and shared by every fetch. callTimeout caps each whole call at 20 seconds,
 * including reading the body.
 */
private val feedClient by lazy { OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build() }

internal fun feedModeSetOpenUrl(openUrl: MutableState<String?>, url: String) {
    openUrl.value = url
}

internal fun feedModeSetOpenTitle(openTitle: MutableState<String>, title: String) {
    openTitle.value = title
}

internal fun feedModeSetIsLoading(isLoading: MutableState<Boolean>, value: Boolean) {
    isLoading.value = value
}

/**
 * 重新抓取信息流：并行读取每个站点（网址类型）的页面，在 cssSelector 选出的区域里（为空时整页）
 * 取 linkSelector 选出的链接（为空时所有链接）的文字与地址。读不到的站点跳过；同一地址只留一条。
 */
internal suspend fun feedModeRefreshFeed(
    sites: List<MultiWebSiteShellConfig>,
    webViewConfig: WebViewConfig,
    feedItems: MutableState<List<FeedItem>>
) {
    // A non-blank custom user agent wins over the configured one. If both are blank,
    // fetchSiteItems sends no User-Agent header.
    val userAgent = webViewConfig.customUserAgent.ifBlank { webViewConfig.userAgent }
    val items = withContext(Dispatchers.IO) {
        coroutineScope {
            // Only URLs starting with "http" (which covers https) are fetched. awaitAll keeps the
            // order of the sites, so when two sites link the same URL, the earlier site's item
            // survives distinctBy.
            sites.filter { it.url.startsWith("http") }.map { site -> async { fetchSiteItems(site, userAgent) } }.awaitAll()
        }
    }.flatten().distinctBy { it.url }
    feedItems.value = items
}

private fun fetchSiteItems(site: MultiWebSiteShellConfig, userAgent: String): List<FeedItem> = runCatching {
    val request = Request.Builder().url(site.url).apply { if (userAgent.isNotBlank()) header("User-Agent", userAgent) }.build()
    val html = feedClient.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return emptyList()
        response.body?.string().orEmpty()
    }
    val document = Jsoup.parse(html, site.url)
    // With a selector, links are collected from every matching region. Nested matches can produce
    // the same link twice, and the distinctBy below removes those.
    val regions = if (site.cssSelector.isBlank()) listOf(document) else document.select(site.cssSelector)
    regions.flatMap { it.select(site.linkSelector.ifBlank { "a[href]" }) }
        .mapNotNull { link ->
            val url = link.absUrl("href").takeIf { it.startsWith("http") } ?: return@mapNotNull null
            val title = link.text().trim().takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            FeedItem(title, url, site.name.ifBlank { extractDomain(site.url) }, site.iconEmoji, site.url)
        }
        .distinctBy { it.url }
        .take(FEED_ITEMS_PER_SITE)
}.onFailure { AppLogger.w("MultiWebFeed", "Feed of ${site.url} failed", it) }.getOrDefault(emptyList())
