/*
 * Crawls a site breadth-first through a per-call Session that owns the project directory, HTTP
 * client, compiled skip patterns and counters. Each page is downloaded and its tag attributes are
 * rewritten one by one. Page links found along the way are queued for the next level, while assets
 * are downloaded at once, with stylesheets rewritten recursively. StaticAssetScraper also uses the
 * companion's regexes and path helpers, so changing localPath or the patterns changes both
 * outputs.
 */
package com.brimevo.core.scraper

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.util.HtmlStorage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

/**
 * 把网站抓取成离线的 HTML 项目（filesDir/html_projects/<projectId>/）：起始页与 [maxDepth] 层内同站的页面，
 * 以及它们用到的样式、脚本、图片（含 CSS 中的 url() 与 @import）。抓到的网址都改写成项目内的相对路径；
 * 没抓的（匹配跳过规则、超出深度、下载失败）改写成绝对地址或跳转到绝对地址的页面，联网时仍可打开。
 */
class WebsiteScraper(private val context: Context) {

    /** 抓取进度：[message] 为当前阶段，[currentUrl] 为正在下载的地址 */
    data class ScrapeProgress(
        val message: String,
        val currentUrl: String = "",
        val pagesScraped: Int = 0,
        val filesDownloaded: Int = 0,
        val totalBytes: Long = 0,
    )

    /** @param entryFile 起始页在项目中的路径 */
    data class ScrapeResult(
        val projectId: String,
        val entryFile: String,
        val pageCount: Int,
        val fileCount: Int,
        val totalBytes: Long,
    )

    /**
     * 抓取 [url]。[skipPatterns] 每条匹配网址的一部分，`*` 代表任意字符；[timeoutSeconds] 为单个资源的超时。
     * 失败时删除已写出的项目。
     */
    suspend fun scrape(
        url: String,
        maxDepth: Int = 1,
        timeoutSeconds: Int = 30,
        skipPatterns: List<String> = emptyList(),
        onProgress: (ScrapeProgress) -> Unit = {},
    ): Result<ScrapeResult> = withContext(Dispatchers.IO) {
        // The project is created before the try block, so every later failure, including an
        // unparseable url, is handled by deleting it again.
        val projectId = HtmlStorage.createProject(context)
        val session = Session(
            HtmlStorage.getProjectDir(context, projectId),
            OkHttpClient.Builder().callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS).build(),
            skipPatterns.map { it.trim() }.filter { it.isNotEmpty() }.map { pattern ->
                Regex(pattern.split('*').joinToString(".*") { Regex.escape(it) }, RegexOption.IGNORE_CASE)
            },
            maxDepth,
            onProgress,
        )
        try {
            onProgress(ScrapeProgress(Strings.scrapeAnalyzing, url))
            val start = url.trim().toHttpUrl()
            session.crawl(start)
            // A start page that failed to download is written as a redirect stub without being
            // counted, so zero pages means the start URL itself was not fetched.
            if (session.pages == 0) throw IOException(Strings.scrapeNoHtmlFound)
            onProgress(session.progress(Strings.scrapeComplete, ""))
            Result.success(ScrapeResult(projectId, localPath(start, start, page = true), session.pages, session.files, session.bytes))
        } catch (e: CancellationException) {
            HtmlStorage.deleteProject(context, projectId)
            throw e
        } catch (e: Exception) {
            HtmlStorage.deleteProject(context, projectId)
            Result.failure(e)
        }
    }

    private inner class Session(
        val dir: File,
        val client: OkHttpClient,
        val skip: List<Regex>,
        val maxDepth: Int,
        val onProgress: (ScrapeProgress) -> Unit,
    ) {
        var pages = 0
        var files = 0
        var bytes = 0L
        lateinit var origin: HttpUrl

        /** 页面与资源：网址（无 #）→ 项目内路径；null 表示未能下载 */
        private val saved = mutableMapOf<String, String?>()
        /**
         * Pages are tracked here rather than in saved, so a page URL is queued once no matter how
         * many pages link to it.
         */
        private val queuedPages = mutableSetOf<String>()

        fun progress(message: String, current: String) = ScrapeProgress(message, current, pages, files, bytes)

        fun crawl(start: HttpUrl) {
            origin = start
            var level = listOf(start)
            queuedPages += start.key()
            // Levels 0 to maxDepth are processed, so maxDepth = 1 saves the start page plus the
            // same-site pages it links to; new links found on the last level stay absolute.
            for (depth in 0..maxDepth) {
                val next = mutableListOf<HttpUrl>()
                level.forEach { page -> savePage(page, depth, next) }
                level = next
            }
        }

        private fun savePage(page: HttpUrl, depth: Int, next: MutableList<HttpUrl>) {
            val path = localPath(origin, page, page = true)
            // A failed page still gets a file, a meta refresh to its absolute URL, so relative
            // links already written to it keep working online; it is neither counted nor recorded
            // in saved.
            val body = download(page) ?: return write(path, "<meta http-equiv=\"refresh\" content=\"0;url=${page.key()}\">".toByteArray())
            saved[page.key()] = path
            pages++
            val charset = charsetOf(body)
            // Only href, src and poster values inside the matched opening tags are replaced; the
            // rest of the decoded text is kept unchanged and re-encoded with the same charset.
            val html = TAG.replace(body.toString(charset)) { tag ->
                ATTRIBUTE.replace(tag.value) { attr ->
                    val value = attr.groupValues[3]
                    val target = resolve(page, value) ?: return@replace attr.value
                    val tagName = tag.groupValues[1].lowercase()
                    val local = when {
                        tagName == "a" || tagName == "iframe" -> pageLink(target, depth, next)
                        tagName == "link" && !STYLE_OR_ICON.containsMatchIn(tag.value) -> null
                        else -> saveAsset(target)
                    }
                    val rewritten = local?.let { relative(path, it) + fragment(value) } ?: target.toString()
                    attr.groupValues[1] + attr.groupValues[2] + rewritten + attr.groupValues[2]
                }
            }
            write(path, html.toByteArray(charset))
        }

        /** 同站、在深度内、未跳过的页面链接排入下一层，返回其项目内路径 */
        private fun pageLink(target: HttpUrl, depth: Int, next: MutableList<HttpUrl>): String? {
            if (!sameSite(target) || isSkipped(target) || !looksLikePage(target)) return null
            val key = target.key()
            if (key in queuedPages) return localPath(origin, target, page = true)
            if (depth >= maxDepth) return null
            queuedPages += key
            next += target
            return localPath(origin, target, page = true)
        }

        private fun saveAsset(target: HttpUrl): String? {
            val key = target.key()
            if (key in saved) return saved[key]
            if (isSkipped(target)) return null
            // The key is recorded before the download, so a failed one stays as null and the URL
            // is not requested again.
            saved[key] = null
            val body = download(target) ?: return null
            val path = localPath(origin, target, page = false)
            // The path is stored before the stylesheet is rewritten, so a stylesheet that imports
            // itself, or an import cycle, finds its key and gets the local path instead of
            // recursing.
            saved[key] = path
            files++
            val content = if (path.endsWith(".css")) rewriteCss(target, path, body.toString(Charsets.UTF_8)).toByteArray() else body
            write(path, content)
            return path
        }

        private fun rewriteCss(cssUrl: HttpUrl, cssPath: String, css: String): String =
            CSS_URL.replace(css) { match ->
                val value = match.groupValues.drop(1).first { it.isNotEmpty() }
                val target = resolve(cssUrl, value) ?: return@replace match.value
                match.value.replace(value, saveAsset(target)?.let { relative(cssPath, it) } ?: target.toString())
            }

        private fun download(target: HttpUrl): ByteArray? {
            onProgress(progress(Strings.scrapeDownloadingProgress, target.toString()))
            return runCatching {
                client.newCall(Request.Builder().url(target).build()).execute().use { response ->
                    if (!response.isSuccessful) null else response.body!!.bytes().also { bytes += it.size }
                }
            }.getOrNull()
        }

        private fun write(path: String, content: ByteArray) {
            File(dir, path).apply { parentFile?.mkdirs() }.writeBytes(content)
        }

        private fun sameSite(target: HttpUrl) = target.host == origin.host && target.port == origin.port
        private fun isSkipped(target: HttpUrl) = skip.any { it.containsMatchIn(target.toString()) }
    }

    internal companion object {
        val TAG = Regex("""<(a|link|script|img|source|video|audio|iframe|embed)\b[^>]*>""", RegexOption.IGNORE_CASE)
        /**
         * Group 1 is the whitespace, name and '=', group 2 the quote character and group 3 the
         * value; unquoted values do not match and are left as they are.
         */
        val ATTRIBUTE = Regex("""(\s(?:href|src|poster)\s*=\s*)(["'])(.*?)\2""", RegexOption.IGNORE_CASE)
        val STYLE_OR_ICON = Regex("""\brel\s*=\s*["'][^"']*(stylesheet|icon)""", RegexOption.IGNORE_CASE)
        val CSS_URL = Regex("""url\(\s*["']?([^"')]+)["']?\s*\)|@import\s+["']([^"']+)["']""", RegexOption.IGNORE_CASE)
        val PAGE_EXTENSIONS = setOf("", "html", "htm", "php", "asp", "aspx", "jsp")
        val UNSAFE = Regex("""[\\/:*?"<>|]""")
        private val META_CHARSET = Regex("""<meta\b[^>]*charset\s*=\s*["']?([\w.:+-]+)""", RegexOption.IGNORE_CASE)

        /**
         * ISO-8859-1 maps each byte to one char, so the ASCII meta tag can be found before the
         * real charset is known; a missing or unknown name falls back to UTF-8.
         */
        private fun charsetOf(body: ByteArray): Charset =
            META_CHARSET.find(body.toString(Charsets.ISO_8859_1))?.groupValues?.get(1)
                ?.let { runCatching { Charset.forName(it) }.getOrNull() } ?: Charsets.UTF_8

        fun resolve(base: HttpUrl, value: String): HttpUrl? {
            val v = value.trim()
            if (v.isEmpty() || v.startsWith("#") || v.startsWith("data:", true) || v.startsWith("javascript:", true) ||
                v.startsWith("mailto:", true) || v.startsWith("tel:", true)
            ) return null
            return base.resolve(v)?.takeIf { it.scheme == "http" || it.scheme == "https" }
        }

        fun fragment(value: String) = value.substringAfter('#', "").let { if (it.isEmpty()) "" else "#$it" }

        fun HttpUrl.key() = newBuilder().fragment(null).build().toString()

        fun looksLikePage(url: HttpUrl) = url.pathSegments.last().substringAfterLast('.', "").lowercase() in PAGE_EXTENSIONS

        /**
         * 网址在项目中的路径：同站的按其路径，其他站点的放在 _ext/<主机>/ 下；页面以 / 结尾的加 index.html，
         * 没有扩展名的加 .html；带查询参数的在文件名后加上参数的散列。
         */
        fun localPath(origin: HttpUrl, url: HttpUrl, page: Boolean): String {
            val prefix = if (url.host == origin.host && url.port == origin.port) "" else "_ext/${url.host}/"
            var path = url.pathSegments.joinToString("/") { UNSAFE.replace(it, "_").takeIf { s -> s != ".." } ?: "_" }
            // "/" has a single empty segment and becomes index.html, and "/docs/" becomes
            // docs/index.html. A page "/about" becomes about.html, while an asset without an
            // extension keeps its name.
            if (path.isEmpty() || path.endsWith("/")) path += "index.html"
            else if (page && '.' !in path.substringAfterLast('/')) path += ".html"
            url.query?.let { query ->
                val name = path.substringAfterLast('/')
                // A name with no dot, or only a leading one, gets the hash at its end:
                // list.php?p=2 becomes list_<hex>.php, and .env?x becomes .env_<hex>.
                val dot = name.lastIndexOf('.').takeIf { it > 0 } ?: name.length
                val tagged = name.substring(0, dot) + "_" + Integer.toHexString(query.hashCode()) + name.substring(dot)
                path = path.removeSuffix(name) + tagged
            }
            return prefix + path
        }

        /** 从项目中的文件 [from] 指向 [to] 的相对路径 */
        fun relative(from: String, to: String): String {
            // From blog/post/index.html to css/site.css the directories share no prefix, which
            // gives ../../css/site.css; from index.html to img/a.png the result is img/a.png.
            val fromDirs = from.split('/').dropLast(1)
            val toParts = to.split('/')
            val common = fromDirs.zip(toParts).takeWhile { (a, b) -> a == b }.size
            return (List(fromDirs.size - common) { ".." } + toParts.drop(common)).joinToString("/")
        }
    }
}
