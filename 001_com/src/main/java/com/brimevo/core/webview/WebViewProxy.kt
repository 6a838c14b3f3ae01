/*
 * Turns the proxy settings into an ordered list of endpoints plus a set of hosts to reach
 * directly, then hands them to two consumers. apply picks the route by proxyMode and gives the
 * first usable endpoint to TranslateProxyRoute for translation requests. It passes all usable
 * endpoints, with the bypass rules, to the WebView ProxyController. In pac mode the script is
 * downloaded with one shared OkHttp client and evaluated only for the translation host. Entries
 * that fail to parse become null and are skipped, so a route with none left clears both consumers.
 */
package com.brimevo.core.webview

import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.WebViewConfig
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 应用的代理设置（proxyMode）：`custom` 用 proxyHost/proxyPort/proxyType，`pac` 从 pacUrl 取 PAC 脚本，
 * 由 [PacScriptEvaluator] 找出它给出的代理与直连的主机。结果交给翻译请求（[TranslateProxyRoute]），
 * 系统 WebView 支持时也设为 WebView 的代理（ProxyController，直连主机与 proxyBypassRules 绕过）；
 * 其余模式直连。
 */
object WebViewProxy {
    private const val TAG = "WebViewProxy"
    private val client by lazy { OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build() }

    /** 按 [config] 设好代理；PAC 要联网取脚本，须在后台线程调用 */
    fun apply(config: WebViewConfig) {
        // The mode match ignores case, so "PAC" or "Custom" also work. Any other value, including
        // an empty one, gives no route, which means direct connections.
        val route = when (config.proxyMode.lowercase()) {
            "custom" -> Route(listOf(entryFor(config.proxyType, config.proxyHost, config.proxyPort)), emptySet())
            "pac" -> pacRoute(config.pacUrl)
            else -> null
        }
        // Only the first non-null endpoint goes to translation. For PAC entries ["bogus", "PROXY
        // a:8080"] that is HTTP a:8080. If every entry failed to parse, first is null and the
        // route is cleared.
        val first = route?.proxies?.firstNotNullOfOrNull { it }
        when (first?.kind) {
            TranslateProxyRoute.Kind.HTTP -> TranslateProxyRoute.useHttp(first.host, first.port)
            TranslateProxyRoute.Kind.SOCKS -> TranslateProxyRoute.useSocks(first.host, first.port)
            else -> TranslateProxyRoute.clear()
        }
        overrideWebViewProxy(route?.proxies?.filterNotNull().orEmpty(), config.proxyBypassRules + route?.directHosts.orEmpty())
    }

    private class Route(val proxies: List<TranslateProxyRoute.Endpoint?>, val directHosts: Set<String>)

    /** PAC 脚本为翻译接口的主机给出的路线 */
    private fun pacRoute(pacUrl: String): Route? {
        /**
         * A blank URL, a non-2xx response, a null body or a download exception all return null,
         * and apply then clears every proxy.
         */
        if (pacUrl.isBlank()) return null
        val script = try {
            client.newCall(Request.Builder().url(pacUrl).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                response.body?.string()
            }
        } catch (e: Exception) {
            AppLogger.w(TAG, "PAC download failed: $pacUrl", e)
            null
        } ?: return null
        val translateHost = runCatching { URL(PageTranslator.baseUrl).host }.getOrNull()
        val result = PacScriptEvaluator.evaluate(script, listOfNotNull(translateHost))
        /**
         * When the translation host itself is sent DIRECT, the proxies are dropped. The empty list
         * makes apply clear the translation route and the WebView override alike.
         */
        if (translateHost != null && translateHost in result.directHosts) return Route(emptyList(), result.directHosts)
        return Route(result.proxies.map(::parsePacEntry), result.directHosts)
    }

    /** PAC 的一项，如 `PROXY host:8080`、`SOCKS5 host:1080` */
    private fun parsePacEntry(entry: String): TranslateProxyRoute.Endpoint? {
        // Splits at the first run of whitespace, so "SOCKS5  h:1080" gives ["SOCKS5", "h:1080"]. A
        // bare "DIRECT" has one part and gives null.
        val parts = entry.trim().split(Regex("\\s+"), limit = 2)
        if (parts.size != 2) return null
        // The split is at the last colon, so "h:1080" gives host h and port 1080. A missing or
        // non-numeric port returns null.
        val host = parts[1].substringBeforeLast(':')
        val port = parts[1].substringAfterLast(':', "").toIntOrNull() ?: return null
        return entryFor(parts[0], host, port)
    }

    private fun entryFor(type: String, host: String, port: Int): TranslateProxyRoute.Endpoint? {
        if (host.isBlank() || port <= 0) return null
        val kind = when (type.uppercase()) {
            "PROXY", "HTTP", "HTTPS" -> TranslateProxyRoute.Kind.HTTP
            "SOCKS", "SOCKS4", "SOCKS5" -> TranslateProxyRoute.Kind.SOCKS
            else -> return null
        }
        return TranslateProxyRoute.Endpoint(kind, host, port)
    }

    private fun overrideWebViewProxy(proxies: List<TranslateProxyRoute.Endpoint>, bypass: Collection<String>) {
        try {
            if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) return
            val controller = ProxyController.getInstance()
            if (proxies.isEmpty()) {
                // The executor runs the callback on the calling thread and the listener is empty,
                // so nothing waits for the change to apply.
                controller.clearProxyOverride({ it.run() }, {})
                return
            }
            val builder = ProxyConfig.Builder()
            proxies.forEach { p ->
                builder.addProxyRule((if (p.kind == TranslateProxyRoute.Kind.SOCKS) "socks://" else "http://") + "${p.host}:${p.port}")
            }
            bypass.filter { it.isNotBlank() }.forEach { builder.addBypassRule(it) }
            controller.setProxyOverride(builder.build(), { it.run() }, {})
        } catch (e: Throwable) {
            AppLogger.w(TAG, "WebView proxy override failed", e)
        }
    }
}
