package com.brimevo.core.webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.brimevo.core.dns.DohDns
import com.brimevo.core.dns.isNetworkUnreachable
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.DnsConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 应用绕过系统 DNS 时（[DnsConfig.bypassSystemDns]，DoH 地址见 [DnsConfig.effectiveDohUrl]），页面的 GET
 * 请求由应用自己发出：主机名经 [DohDns] 解析，响应交还给 WebView。其他请求，或取不到时，照常由 WebView 加载。
 */
internal class DohPageFetch(context: Context, dohUrl: String) {
    private val client = OkHttpClient.Builder()
        .dns(DohDns(context.applicationContext, dohUrl))
        .callTimeout(30, TimeUnit.SECONDS)
        .build()

    fun fetch(request: WebResourceRequest): WebResourceResponse? {
        val scheme = request.url.scheme?.lowercase()
        if (request.method != "GET" || (scheme != "http" && scheme != "https")) return null
        val url = request.url.toString()
        val builder = Request.Builder().url(url)
        request.requestHeaders?.forEach { (name, value) -> builder.header(name, value) }
        val cookies = CookieManager.getInstance()
        cookies.getCookie(url)?.takeIf { it.isNotBlank() }?.let { builder.header("Cookie", it) }
        var opened: Response? = null
        return try {
            val response = client.newCall(builder.build()).execute()
            opened = response
            response.headers("Set-Cookie").forEach { cookies.setCookie(url, it) }
            val body = response.body ?: return null
            val contentType = body.contentType()
            val headers = response.headers.names().associateWith { response.header(it).orEmpty() }
            WebResourceResponse(
                contentType?.let { "${it.type}/${it.subtype}" } ?: "application/octet-stream",
                contentType?.charset()?.name(),
                response.code,
                response.message.ifBlank { "OK" },
                headers,
                body.byteStream()
            )
        } catch (e: IOException) {
            if (isNetworkUnreachable(e)) AppLogger.w(TAG, "Network unreachable for $url") else AppLogger.w(TAG, "DoH fetch failed for $url", e)
            null
        } catch (e: IllegalArgumentException) {
            // WebResourceResponse 不接受 3xx 状态（重定向已跟随完，这里是多余的重定向）
            opened?.close()
            null
        }
    }

    companion object {
        private const val TAG = "DohPageFetch"

        /** [config] 要求绕过系统 DNS 且有 DoH 地址时的取页器，否则为 null */
        fun forConfig(context: Context, config: DnsConfig): DohPageFetch? =
            if (config.bypassSystemDns && config.effectiveDohUrl.isNotBlank()) DohPageFetch(context, config.effectiveDohUrl) else null
    }
}
