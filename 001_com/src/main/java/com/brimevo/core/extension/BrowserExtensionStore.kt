package com.brimevo.core.extension

import com.brimevo.core.market.MarketModuleEntry
import com.brimevo.core.plugin.PluginKind
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * 浏览器扩展商店的搜索：读商店搜索页，取出其中的扩展详情链接（名称与 32 位 id）。
 *
 * @param baseUrl 商店网页地址，默认是 [BrowserExtensionStore.baseUrl] 这项设置
 */
class BrowserExtensionStore(
    private val baseUrl: String = BrowserExtensionStore.baseUrl,
    private val client: OkHttpClient = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).build(),
) {
    /** 精选分类，各对应一个搜索词；FEATURED 为空词（商店首页）。 */
    enum class Category(val query: String) {
        FEATURED(""), AD_BLOCKING("ad blocker"), PRIVACY("privacy"), PRODUCTIVITY("productivity"),
        STYLING("dark mode"), DEVELOPER("developer tools"), YOUTUBE("youtube"),
    }

    fun detailUrl(id: String, slug: String = id): String = "${baseUrl.trimEnd('/')}/detail/$slug/$id"

    suspend fun browse(category: Category): List<MarketModuleEntry> = search(category.query)

    /** 搜索扩展；同一 id 只留一条。 */
    suspend fun search(query: String): List<MarketModuleEntry> = withContext(Dispatchers.IO) {
        val base = baseUrl.trimEnd('/')
        val url = if (query.isBlank()) base else "$base/search/${URLEncoder.encode(query.trim(), "UTF-8").replace("+", "%20")}"
        val html = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.string().orEmpty()
        }
        DETAIL_LINK.findAll(html).map { it.groupValues[1] to it.groupValues[2] }.distinctBy { it.second }.map { (slug, id) ->
            MarketModuleEntry(
                id = id,
                name = slug.split('-').joinToString(" ") { w -> w.replaceFirstChar { it.uppercase() } },
                sourceUrl = detailUrl(id, slug),
                kind = PluginKind.CHROME_EXTENSION,
            )
        }.toList()
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://chromewebstore.google.com"

        /** 商店网页的地址，是一项设置：默认是 [DEFAULT_BASE_URL]；运行与测试指向本机的服务器。 */
        @Volatile
        var baseUrl: String = DEFAULT_BASE_URL
        private val DETAIL_LINK = Regex("""/detail/([^/"?#]+)/([a-p]{32})""")
    }
}
