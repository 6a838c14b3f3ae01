/*
 * Builds the static asset pack for one entry page within a single scrape call. It clears the
 * output directory, downloads the entry HTML and scans its tags with WebsiteScraper's regexes,
 * then fetches each referenced resource, recursing through stylesheets for url() and @import
 * targets. The local fetch helper applies every filter and the size budget. It shares the seen set
 * and the file and byte counters with fetchCss, so a URL is considered at most once per scrape.
 */
package com.brimevo.core.scraper

import com.brimevo.core.i18n.Strings
import com.brimevo.core.scraper.WebsiteScraper.Companion.key
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 网页应用的静态资源包（构建 APK 时打进 `assets/static_pack/`）：入口页与它用到的同站样式、脚本、字体
 * （含 CSS 中的 url() 与 @import），按设置再加图片与其他站点（CDN）的文件，总量不超过 [Config.maxTotalSize]。
 * 文件按网址存放（[WebsiteScraper] 的路径规则：同站按路径，其他站点在 `_ext/<主机>/` 下），内容不改写。
 */
class StaticAssetScraper {

    data class Config(
        val entryUrl: String,
        val outputDir: File,
        val includeImages: Boolean,
        val includeCdn: Boolean,
        /** 字节数；超出时其余文件不再收入 */
        val maxTotalSize: Long,
    )

    sealed class Result {
        data class Success(val outputDir: File, val fileCount: Int, val totalBytes: Long) : Result()
        data class Error(val message: String) : Result()
    }

    suspend fun scrape(config: Config): Result = withContext(Dispatchers.IO) {
        val entry = config.entryUrl.trim().toHttpUrlOrNull() ?: return@withContext Result.Error(Strings.scrapeNoHtmlFound)
        // The old directory is removed before anything is fetched, so a failed entry download
        // returns Error with no earlier pack left behind; an unparseable URL returns before this
        // line and leaves it in place.
        config.outputDir.deleteRecursively()
        val client = OkHttpClient.Builder().callTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS).build()
        var files = 0
        var total = 0L
        val seen = mutableSetOf<String>()

        /** 下载 [url] 存进包里；不在设置范围内、失败或超出总量时为 null */
        fun fetch(url: HttpUrl, page: Boolean): String? {
            // The key is added before any filter runs, so a URL rejected or failed once is never
            // retried, and an @import cycle such as a.css to b.css to a.css ends at the second
            // visit.
            if (!seen.add(url.key())) return null
            // The entry itself (page = true) bypasses this other-site filter and both image
            // filters; only the size limit still applies to it.
            if (!page && (url.host != entry.host || url.port != entry.port) && !config.includeCdn) return null
            val ext = url.pathSegments.last().substringAfterLast('.', "").lowercase()
            if (!page && !config.includeImages && ext in IMAGE_EXTENSIONS) return null
            val (body, type) = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) null else response.body!!.bytes() to response.header("Content-Type").orEmpty()
                }
            }.getOrNull() ?: return null
            // Images without a known extension are caught here by Content-Type after the download;
            // their bytes are dropped and not counted.
            if (!page && !config.includeImages && type.startsWith("image/")) return null
            // Only this file is skipped: with a 1000-byte limit and 900 stored, a 200-byte file is
            // dropped but a later 50-byte one is still kept.
            if (total + body.size > config.maxTotalSize) return null
            File(config.outputDir, WebsiteScraper.localPath(entry, url, page)).apply { parentFile?.mkdirs() }.writeBytes(body)
            files++
            total += body.size
            return String(body, Charsets.UTF_8)
        }

        fun fetchCss(url: HttpUrl) {
            val css = fetch(url, page = false) ?: return
            WebsiteScraper.CSS_URL.findAll(css).forEach { match ->
                val value = match.groupValues.drop(1).first { it.isNotEmpty() }
                WebsiteScraper.resolve(url, value)?.let { target ->
                    if (target.encodedPath.endsWith(".css")) fetchCss(target) else fetch(target, page = false)
                }
            }
        }

        val html = fetch(entry, page = true) ?: return@withContext Result.Error(Strings.scrapeNoHtmlFound)
        WebsiteScraper.TAG.findAll(html).forEach { tag ->
            val name = tag.groupValues[1].lowercase()
            if (name == "a" || name == "iframe") return@forEach
            if (name == "link" && !WebsiteScraper.STYLE_OR_ICON.containsMatchIn(tag.value)) return@forEach
            WebsiteScraper.ATTRIBUTE.findAll(tag.value).forEach { attr ->
                val target = WebsiteScraper.resolve(entry, attr.groupValues[3]) ?: return@forEach
                if (name == "link" && target.encodedPath.endsWith(".css")) fetchCss(target) else fetch(target, page = false)
            }
        }
        Result.Success(config.outputDir, files, total)
    }

    private companion object {
        const val TIMEOUT_SECONDS = 30L
        val IMAGE_EXTENSIONS = setOf("png", "jpg", "jpeg", "gif", "webp", "svg", "ico", "bmp", "avif")
    }
}
