/*
 * Compiles filter lines into four rule stores: blocked hosts, allowed hosts, regex network filters
 * and element-hiding filters. From these it answers block decisions for each request and hide
 * lists for each host. prepareRuntimeFilters must run first. It clears everything, sets isEnabled
 * and refills the stores from the app's rules, its cached or fetched subscriptions and,
 * optionally, the enabled hosts sources named in the on-disk registry. Both kinds of answer are
 * cached by URL or host, and these caches are dropped together with the rules. The registry fields
 * are public so the hosts-source extensions can edit them.
 */
package com.brimevo.core.adblock

import android.content.Context
import android.net.Uri
import com.brimevo.core.logging.AppLogger
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * 广告拦截。规则来自应用自己的规则、订阅的规则列表和（可选）全局的 hosts 来源，支持：
 * - hosts 行（`0.0.0.0 ads.example.com`）和单独的域名：拦截该主机及其子域；
 * - Adblock 网络规则（`||ads.example.com^`、`/banner/ad.js`、`|https://x/`），`@@` 开头为例外；
 * - 元素隐藏规则（`##.ad`、`example.com##.ad`），`#@#` 开头为例外。
 * 页面请求经 [shouldBlock] 判断，被拦截的请求得到空响应；[getCosmeticPayloadJson] 给出页面要隐藏的元素。
 */
class AdBlocker {

    /** 一条网络规则，[regex] 由规则模式换算而来 */
    data class NetworkFilter(val pattern: String, val regex: Regex, val isException: Boolean)

    /** 一条元素隐藏规则；[domains] 为空时对所有站点生效 */
    data class CosmeticFilter(val domains: List<String>, val selector: String, val isException: Boolean)

    /**
     * This stays false until prepareRuntimeFilters enables it; while it is false, shouldBlock
     * answers false and getCosmeticPayloadJson answers "".
     */
    var isEnabled: Boolean = false
        private set

    /**
     * The host sets hold normalised names. A host matches an entry either directly or through any
     * of its parent domains.
     */
    private val blockedHosts = HashSet<String>()
    private val allowedHosts = HashSet<String>()
    private val networkFilters = mutableListOf<NetworkFilter>()
    private val cosmeticFilters = mutableListOf<CosmeticFilter>()
    private val blockCache = BlockResultCache()
    private val cosmeticCache = HashMap<String, String>()

    // 全局 hosts 来源的登记：启用与停用的来源地址、每个来源的规则数和显示名
    val enabledHostsSources = mutableSetOf<String>()
    val disabledHostsSources = mutableSetOf<String>()
    val sourceRuleCounts = mutableMapOf<String, Int>()
    val customSourceNames = mutableMapOf<String, String>()

    /**
     * 按一个应用的设置准备规则：[enabled] 为 false 时不拦截任何请求。订阅的列表先读缓存，没有缓存才下载；
     * [includeHostsSources] 为 true 时再加上全局启用的 hosts 来源。
     */
    suspend fun prepareRuntimeFilters(
        context: Context,
        enabled: Boolean,
        rules: List<String>,
        subscriptions: List<String>,
        includeHostsSources: Boolean
    ) {
        // Clearing first keeps one app's rules and cached answers from carrying over into the next
        // app.
        clearRules()
        isEnabled = enabled
        if (!enabled) return
        rules.forEach { addRule(it) }
        subscriptions.filter { it.isNotBlank() }.forEach { url ->
            val content = AdBlockFilterCache.loadSourceContent(context, url)
                ?: downloadFilterText(url)?.also { AdBlockFilterCache.saveSourceContent(context, url, it) }
            if (content == null) AppLogger.w("AdBlocker", "Filter list unavailable: $url") else parseFilterContent(content)
        }
        if (includeHostsSources) {
            // This reloads the registry from disk, replacing the in-memory sets; hosts sources are
            // read from the cache only and are never fetched here.
            loadSourcesRegistry(context)
            enabledHostsSources.forEach { url -> AdBlockFilterCache.loadSourceContent(context, url)?.let { parseFilterContent(it) } }
        }
    }

    private fun clearRules() {
        blockedHosts.clear()
        allowedHosts.clear()
        networkFilters.clear()
        cosmeticFilters.clear()
        blockCache.clear()
        cosmeticCache.clear()
    }

    /** 解析一份规则文本并加入当前规则，返回加入的规则数 */
    fun parseFilterContent(content: String): Int = content.lineSequence().count { addRule(it) }

    private fun addRule(raw: String): Boolean {
        val line = raw.trim()
        // A single '#' starts a hosts-file comment, but '##' and '#@#' start element-hiding rules.
        val hostsComment = line.startsWith("#") && !line.startsWith("##") && !line.startsWith("#@#")
        if (line.isEmpty() || line.startsWith("!") || line.startsWith("[") || hostsComment) return false
        // The first '##' is used, or failing that the first '#@#'; the text before it is a
        // comma-separated list of domains.
        val cosmeticAt = line.indexOf("##").takeIf { it >= 0 } ?: line.indexOf("#@#")
        if (cosmeticAt >= 0) {
            val isException = line.startsWith("#@#", cosmeticAt)
            val selector = line.substring(cosmeticAt + if (isException) 3 else 2).trim()
            if (selector.isEmpty()) return false
            val domains = line.substring(0, cosmeticAt).split(',').map { normalizeHost(it) }.filter { it.isNotEmpty() }
            cosmeticFilters += CosmeticFilter(domains, selector, isException)
            return true
        }
        val parts = line.split(Regex("\\s+"))
        // A hosts-file line needs an IPv4 or IPv6 null address followed by a host; any further
        // columns are ignored.
        if (parts.size >= 2 && (parts[0] == "0.0.0.0" || parts[0] == "127.0.0.1" || parts[0] == "::")) {
            val host = normalizeHost(parts[1])
            if (host.isEmpty() || host == "localhost" || host == "0.0.0.0") return false
            blockedHosts += host
            return true
        }
        val isException = line.startsWith("@@")
        // Everything from '$' on, the rule options, is dropped, so "||ads.com^$third-party" keeps
        // only "||ads.com^".
        val pattern = line.removePrefix("@@").substringBefore('$')
        if (pattern.isEmpty()) return false
        // "||ads.com^" or a bare "ads.com" is stored as a host entry rather than a regex, and it
        // goes to allowedHosts when prefixed with "@@".
        val hostOnly = Regex("^\\|\\|([a-z0-9.-]+)\\^?$", RegexOption.IGNORE_CASE).find(pattern)?.groupValues?.get(1)
            ?: pattern.takeIf { Regex("^[a-z0-9-]+(\\.[a-z0-9-]+)+$", RegexOption.IGNORE_CASE).matches(it) }
        if (hostOnly != null) {
            (if (isException) allowedHosts else blockedHosts) += normalizeHost(hostOnly)
            return true
        }
        networkFilters += NetworkFilter(pattern, patternToRegex(pattern), isException)
        return true
    }

    /** 请求 [url] 是否应被拦截 */
    fun shouldBlock(url: String): Boolean {
        if (!isEnabled) return false
        // An answer computed earlier for the exact same URL is reused.
        blockCache[url]?.let { return it }
        val host = extractDomain(url)
        val blocked = when {
            networkFilters.any { it.isException && networkFilterMatchesUrl(url, it) } -> false
            host.isNotEmpty() && !hostAllowed(host) -> false
            host.isNotEmpty() && hostMatches(host, blockedHosts) -> true
            else -> networkFilters.any { !it.isException && networkFilterMatchesUrl(url, it) }
        }
        blockCache[url] = blocked
        return blocked
    }

    /** 主机没有被例外规则放行时为 true */
    fun hostAllowed(host: String): Boolean = !hostMatches(normalizeHost(host), allowedHosts)

    /**
     * 页面 [host] 要隐藏的元素，JSON 形如 `{"hide":[".ad","#banner"]}`；没有要隐藏的元素时为空串。
     */
    fun getCosmeticPayloadJson(host: String): String {
        if (!isEnabled) return ""
        val key = normalizeHost(host)
        // Exceptions remove only identical selectors. For example, "##.ad" together with
        // "news.org#@#.ad" hides .ad everywhere except on news.org and its subdomains.
        return cosmeticCache.getOrPut(key) {
            val applying = cosmeticFilters.filter { cosmeticFilterMatchesDomain(key, it) }
            val excepted = applying.filter { it.isException }.map { it.selector }.toSet()
            val selectors = applying.filter { !it.isException && it.selector !in excepted }.map { it.selector }.distinct()
            if (selectors.isEmpty()) "" else JSONObject().put("hide", JSONArray(selectors)).toString()
        }
    }

    /** 来源地址的显示名（文件名或主机名）；取不到时为 null */
    fun extractSourceDisplayName(url: String): String? {
        // The last path segment, such as "hosts.txt", is preferred over the host name.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        return uri.lastPathSegment?.takeIf { it.isNotBlank() } ?: uri.host?.takeIf { it.isNotBlank() }
    }

    private fun registryFile(context: Context) = File(AdBlockFilterCache.dir(context), "sources.json")

    /** 把 hosts 来源的登记写到 filesDir/adblock/sources.json */
    fun saveSourcesRegistry(context: Context) {
        // Both sets become JSON arrays, and the counts and names become JSON objects keyed by
        // source URL.
        val json = JSONObject()
            .put("enabled", JSONArray(enabledHostsSources.toList()))
            .put("disabled", JSONArray(disabledHostsSources.toList()))
            .put("counts", JSONObject(sourceRuleCounts as Map<*, *>))
            .put("names", JSONObject(customSourceNames as Map<*, *>))
        registryFile(context).writeText(json.toString())
    }

    fun loadSourcesRegistry(context: Context) {
        val file = registryFile(context)
        if (!file.isFile) return
        val json = runCatching { JSONObject(file.readText()) }.getOrNull() ?: return
        fun strings(name: String) = json.optJSONArray(name)?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        enabledHostsSources.apply { clear(); addAll(strings("enabled")) }
        disabledHostsSources.apply { clear(); addAll(strings("disabled")) }
        sourceRuleCounts.clear()
        json.optJSONObject("counts")?.let { o -> o.keys().forEach { sourceRuleCounts[it] = o.getInt(it) } }
        customSourceNames.clear()
        json.optJSONObject("names")?.let { o -> o.keys().forEach { customSourceNames[it] = o.getString(it) } }
    }

    companion object {
        fun normalizeHost(host: String): String = host.trim().trimEnd('.').lowercase().removePrefix("www.")

        /** URL 的主机名（已规范化）；不是网址时为空串 */
        fun extractDomain(url: String): String =
            runCatching { Uri.parse(url).host }.getOrNull()?.let { normalizeHost(it) } ?: ""

        fun networkFilterMatchesUrl(url: String, filter: NetworkFilter): Boolean = filter.regex.containsMatchIn(url)

        /**
         * An empty domain list matches any host; otherwise the host must equal a listed domain or
         * be one of its subdomains.
         */
        fun cosmeticFilterMatchesDomain(host: String, filter: CosmeticFilter): Boolean =
            filter.domains.isEmpty() || filter.domains.any { host == it || host.endsWith(".$it") }

        private fun hostMatches(host: String, hosts: Set<String>): Boolean {
            // The host itself is tried first, then each parent: a.b.ads.com checks a.b.ads.com,
            // b.ads.com, ads.com and com, and the loop stops when no dot remains.
            var candidate = host
            while (true) {
                if (candidate in hosts) return true
                val dot = candidate.indexOf('.')
                if (dot < 0) return false
                candidate = candidate.substring(dot + 1)
            }
        }

        /** Adblock 模式换成正则：`||` 锚定域名，`|` 锚定开头或结尾，`*` 任意字符，`^` 分隔符 */
        private fun patternToRegex(pattern: String): Regex {
            var p = pattern
            val prefix = when {
                // '||' matches any scheme and any subdomain prefix in front of the domain.
                p.startsWith("||") -> { p = p.substring(2); "^[a-z][a-z0-9+.-]*://([^/?#]*\\.)?" }
                p.startsWith("|") -> { p = p.substring(1); "^" }
                else -> ""
            }
            val suffix = if (p.endsWith("|")) { p = p.dropLast(1); "$" } else ""
            val body = p.split('*').joinToString(".*") { part ->
                part.split('^').joinToString("([/?:&=#]|$)") { Regex.escape(it) }
            }
            return Regex(prefix + body + suffix, RegexOption.IGNORE_CASE)
        }
    }
}
