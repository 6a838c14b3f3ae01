/*
 * Client for a userscript site's JSON API, plus the data types its screens use. search builds
 * either a by-site browse URL or a keyword search URL, fetches it with OkHttp, and maps each array
 * element through GfSearchResult.fromJson. install downloads a result's code and hands it to
 * PluginImporter, scaling progress so the download covers 0 to 0.3 and the import 0.3 to 1.
 */
package com.brimevo.core.market

import com.brimevo.core.plugin.PluginImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/** 用户脚本站的一条搜索结果。 */
data class GfSearchResult(
    val id: Long,
    val name: String,
    val description: String = "",
    val version: String = "",
    val authorName: String = "",
    val totalInstalls: Long = 0,
    val dailyInstalls: Long = 0,
    val codeUrl: String = "",
    val pageUrl: String = "",
) {
    companion object {
        /**
         * Missing fields fall back to zero or empty text through the opt accessors. The author is
         * the name of the first element of the users array.
         */
        fun fromJson(o: JSONObject) = GfSearchResult(
            id = o.optLong("id"),
            name = o.optString("name"),
            description = o.optString("description"),
            version = o.optString("version"),
            authorName = o.optJSONArray("users")?.optJSONObject(0)?.optString("name").orEmpty(),
            totalInstalls = o.optLong("total_installs"),
            dailyInstalls = o.optLong("daily_installs"),
            codeUrl = o.optString("code_url"),
            pageUrl = o.optString("url"),
        )
    }
}

/** 排序方式；[param] 是站点的 sort 参数，空为按相关度（搜索得分）。 */
enum class GfSort(val param: String) {
    /**
     * SCORE sends no sort parameter for a keyword search; when browsing, search replaces it with
     * the daily-installs sort.
     */
    SCORE(""), TOTAL("total_installs"), DAILY("daily_installs"), UPDATED("updated"), RATINGS("ratings")
}

/** 浏览分类：热门，或某个网站的脚本。 */
enum class GfBrowseCategory(val site: String?) {
    /**
     * HOT has no site, so browsing it reads the general script list.
     */
    HOT(null), YOUTUBE("youtube.com"), BILIBILI("bilibili.com"), GITHUB("github.com"), ZHIHU("zhihu.com"), BAIDU("baidu.com")
}

/**
 * 用户脚本站的搜索与安装。
 *
 * @param baseUrl 站点地址，默认是 [GreasyForkClient.baseUrl] 这项设置
 */
class GreasyForkClient(
    private val baseUrl: String = GreasyForkClient.baseUrl,
    private val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).build(),
) {
    /** 关键字搜索；空关键字时浏览 [category]。 */
    suspend fun search(
        query: String,
        sort: GfSort,
        category: GfBrowseCategory = GfBrowseCategory.HOT,
        language: String = "en",
        page: Int = 1,
    ): List<GfSearchResult> = withContext(Dispatchers.IO) {
        val base = baseUrl.trimEnd('/')
        val site = category.site
        // Only a blank query combined with a category that has a site uses the by-site path. Any
        // keyword searches the general list and ignores the category. For example, an empty query,
        // site s and language "en" give base/en/scripts/by-site/s.json.
        val path = if (query.isBlank() && site != null) "$base/$language/scripts/by-site/$site.json" else "$base/$language/scripts.json"
        val url = path.toHttpUrl().newBuilder().apply {
            if (query.isNotBlank()) addQueryParameter("q", query.trim())
            // With SCORE and a blank query the sort falls back to daily installs. With a query,
            // SCORE sends no sort, so the site's own relevance order applies. Every other sort is
            // always sent.
            val s = sort.param.ifBlank { if (query.isBlank()) GfSort.DAILY.param else "" }
            if (s.isNotBlank()) addQueryParameter("sort", s)
            // Page 1 is the site's default, so it is not sent.
            if (page > 1) addQueryParameter("page", page.toString())
        }.build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val array = JSONArray(response.body?.string().orEmpty())
            (0 until array.length()).map { GfSearchResult.fromJson(array.getJSONObject(it)) }
        }
    }

    /** 下载脚本代码并装为 USERSCRIPT 插件（@require 与 @resource 随之预载）。 */
    suspend fun install(
        result: GfSearchResult,
        importer: PluginImporter,
        onProgress: (InstallProgress) -> Unit,
    ): PluginImporter.ImportResult = withContext(Dispatchers.IO) {
        onProgress(InstallProgress(result.name, 0f))
        // Download failures are returned as ImportResult.Error rather than thrown.
        val code = try {
            client.newCall(Request.Builder().url(result.codeUrl).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                response.body?.string().orEmpty()
            }
        } catch (e: Exception) {
            return@withContext PluginImporter.ImportResult.Error(e.message ?: e.toString())
        }
        onProgress(InstallProgress(result.name, 0.3f))
        // The importer's own 0..1 progress is mapped onto 0.3..1; for example, 0.5 becomes 0.65.
        importer.importUserScript(code) { onProgress(InstallProgress(result.name, 0.3f + it * 0.7f)) }
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://greasyfork.org"

        /** 用户脚本站的地址，是一项设置：默认是 [DEFAULT_BASE_URL]；运行与测试指向本机的服务器。 */
        @Volatile
        var baseUrl: String = DEFAULT_BASE_URL
    }
}
