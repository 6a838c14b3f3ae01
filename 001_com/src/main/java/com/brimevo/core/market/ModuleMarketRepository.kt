/*
 * Keeps the module market list and installs modules from it. The entry list is a StateFlow seeded
 * from a cached copy of the index, and refresh replaces it from the network, rewrites the cache,
 * and publishes isLoading and error along the way. views combines the list with the store's
 * installed plugins, so install states update whenever either side changes. install downloads code
 * and optional CSS, wraps the code in plugin HTML, and writes a package through PluginStore.
 */
package com.brimevo.core.market

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.plugin.Plugin
import com.brimevo.core.plugin.PluginManifest
import com.brimevo.core.plugin.PluginMatchRule
import com.brimevo.core.plugin.PluginStore
import com.brimevo.core.plugin.buildPluginHtml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 社区模块市场：从索引地址读模块列表（缓存在本机），装到 [PluginStore]。
 *
 * @param indexUrl 模块索引（JSON：{"modules":[...]} 或数组）的地址，默认是 [ModuleMarketRepository.indexUrl] 这项设置
 */
class ModuleMarketRepository(
    context: Context,
    private val indexUrl: String = ModuleMarketRepository.indexUrl,
    private val store: PluginStore = PluginStore.getInstance(context),
    private val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).build(),
) {
    /**
     * Holds the raw index text from the last successful refresh.
     */
    private val cacheFile = File(context.applicationContext.filesDir, "module_market_index.json")
    /**
     * readCache runs during construction, on whichever thread builds the repository.
     */
    private val entries = MutableStateFlow(readCache())
    val isLoading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    /** 条目与安装状态，随刷新和插件安装删除而更新。 */
    val views: Flow<List<MarketModuleView>> = combine(entries, store.installed) { list, installed ->
        val byId = installed.associateBy { it.id }
        list.map { entry ->
            val plugin = byId[entry.id]
            MarketModuleView(entry, when {
                plugin == null -> MarketInstallState.NOT_INSTALLED
                plugin.versionName != entry.version -> MarketInstallState.UPDATE_AVAILABLE
                else -> MarketInstallState.INSTALLED
            })
        }
    }

    /**
     * A missing or unparsable cache gives an empty list, which lets the next non-forced refresh
     * download the index.
     */
    private fun readCache(): List<ModuleMarketEntry> =
        if (cacheFile.isFile) runCatching { parseIndex(cacheFile.readText()) }.getOrDefault(emptyList()) else emptyList()

    /** 没有缓存或 [force] 时下载索引；失败时保留已有列表并记下错误。 */
    suspend fun refresh(force: Boolean) = withContext(Dispatchers.IO) {
        // A non-forced refresh is skipped as soon as any entries exist, whether they came from the
        // cache or an earlier download.
        if (!force && entries.value.isNotEmpty()) return@withContext
        isLoading.value = true
        try {
            // Parsing happens before the cache write, so a malformed index changes neither the
            // list nor the cache file.
            val text = fetch(indexUrl).decodeToString()
            entries.value = parseIndex(text)
            cacheFile.writeText(text)
            error.value = null
        } catch (e: Exception) {
            AppLogger.w("ModuleMarket", "index refresh failed", e)
            error.value = e.message ?: e.toString()
        } finally {
            isLoading.value = false
        }
    }

    /** 下载代码与样式，存为 HCJ 插件包；进度依次经过两个下载步骤。 */
    suspend fun install(entry: ModuleMarketEntry, onProgress: (InstallProgress) -> Unit): Result<Plugin> = withContext(Dispatchers.IO) {
        runCatching {
            onProgress(InstallProgress(Strings.moduleMarketDlCode, 0f))
            // The code download reports 0..0.5 and the style download 0.5..1; for example, a style
            // file half read reports 0.75. With no style URL, progress goes from 0.5 straight to 1
            // once the package is installed.
            val code = fetch(entry.codeUrl) { onProgress(InstallProgress(Strings.moduleMarketDlCode, it * 0.5f)) }.decodeToString()
            val css = if (entry.styleUrl.isBlank()) "" else {
                fetch(entry.styleUrl) { onProgress(InstallProgress(Strings.moduleMarketDlStyle, 0.5f + it * 0.5f)) }.decodeToString()
            }
            val manifest = PluginManifest(
                id = entry.id, name = entry.name, version = entry.version, description = entry.description,
                author = entry.author, homepage = entry.sourceUrl, icon = entry.icon, matches = entry.matches,
            )
            val html = buildPluginHtml(code, "")
            // The plugin id equals the entry id, which lets views match it later. Match patterns
            // are parsed into PluginMatchRule values.
            val plugin = manifest.toPlugin(entry.id, entry.id, builtIn = false, html = html)
                .copy(matches = entry.matches.map { PluginMatchRule.parse(it) })
            // The manifest and HTML are always written; style.css is written only when the CSS is
            // not blank.
            val files = buildMap {
                put("plugin.json", manifest.toJson().toByteArray())
                put("plugin.html", html.toByteArray())
                if (css.isNotBlank()) put("style.css", css.toByteArray())
            }
            // The final 1.0 progress is reported only after installPackage returns. Any exception
            // in this block becomes the failed Result.
            store.installPackage(plugin, files).also { onProgress(InstallProgress(Strings.moduleMarketInstalled, 1f)) }
        }
    }

    /** GET 一个地址，按已读比例报告 0..1 的进度。 */
    private fun fetch(url: String, onFraction: (Float) -> Unit = {}): ByteArray {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}: $url")
            val body = response.body ?: throw IOException("Empty response: $url")
            // When the length is unknown, contentLength gives -1, so only the final 1.0 is
            // reported.
            val total = body.contentLength()
            val out = java.io.ByteArrayOutputStream()
            body.byteStream().use { input ->
                val buf = ByteArray(8 * 1024)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    out.write(buf, 0, n)
                    // For example, 16 KiB read out of a 64 KiB body reports 0.25.
                    if (total > 0) onFraction(out.size().toFloat() / total)
                }
            }
            onFraction(1f)
            return out.toByteArray()
        }
    }

    companion object {
        const val DEFAULT_INDEX_URL = "https://modules.example/index.json"

        /** 模块索引的地址，是一项设置：默认是 [DEFAULT_INDEX_URL]；运行与测试指向本机的服务器。 */
        @Volatile
        var indexUrl: String = DEFAULT_INDEX_URL
        /** 投稿模块的仓库 */
        const val CONTRIBUTE_URL = "https://modules.example/"

        /**
         * Accepts either a top-level array or an object whose "modules" array holds the entries.
         * An object without that key gives an empty list, and entries with blank ids are dropped.
         */
        fun parseIndex(text: String): List<ModuleMarketEntry> {
            val trimmed = text.trim()
            val array = if (trimmed.startsWith("[")) JSONArray(trimmed) else JSONObject(trimmed).optJSONArray("modules") ?: JSONArray()
            return (0 until array.length()).mapNotNull { ModuleMarketEntry.fromJson(array.getJSONObject(it)) }
        }
    }
}
