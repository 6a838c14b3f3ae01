/*
 * Builds an optional request interceptor for the shell's WebView that answers page requests from
 * files packed into the APK assets instead of the network. HTML, FRONTEND and MULTI_WEB apps get
 * an encrypted page catalog served through a WebViewAssetLoader on its https host. WEB apps get a
 * static pack, but only while it is enabled and younger than its configured maximum age. Both
 * paths end in packedResponse, which turns an asset name into a decrypted 200 response typed by
 * its extension.
 */
package com.brimevo.ui.shell

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import androidx.webkit.WebViewAssetLoader
import com.brimevo.core.crypto.AssetDecryptor
import com.brimevo.core.scraper.WebsiteScraper
import com.brimevo.core.shell.ShellConfig
import com.brimevo.data.model.AppType
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** 网页应用的静态资源包在 assets 里的根目录（ApkBuilder 打包时的前缀） */
private const val STATIC_PACK_ROOT = "static_pack"

/** 加密打包的 HTML 页面的地址：这个主机下的请求由壳按页面目录回答 */
internal const val PACKED_PAGE_ORIGIN = "https://${WebViewAssetLoader.DEFAULT_DOMAIN}/"

/** 需要跨源隔离的页面（WASM、ONNX、worker）的响应头 */
private val CROSS_ORIGIN_ISOLATION = mapOf("Cross-Origin-Opener-Policy" to "same-origin", "Cross-Origin-Embedder-Policy" to "require-corp")

/**
 * 壳自己回答的页面请求（交给 [com.brimevo.core.webview.WebViewManager.requestInterceptor]）：HTML、前端应用
 * （与多网页应用的站点）加密打包的页面，网页应用在有效期内的静态资源包；都没有时为 null，请求照常走网络。
 */
internal fun shellPackedResponses(context: Context, config: ShellConfig): ((WebResourceRequest) -> WebResourceResponse?)? {
    // One decryptor is created here and captured by the returned lambdas, so every intercepted
    // request reuses it.
    val decryptor = AssetDecryptor(context)
    return when (AppType.fromPersistedName(config.appType)) {
        // 多网页应用的站点页面打包在 www/sites 下
        AppType.HTML, AppType.FRONTEND, AppType.MULTI_WEB -> {
            // runCatching turns a failing assets.list call into null, so a folder that cannot be
            // listed does not throw out of this function.
            val catalog = catalogAssetTree(HTML_ASSET_ROOT) { path -> runCatching { context.assets.list(path) }.getOrNull() }
            if (!catalog.encrypted) return null
            // 在 https 主机下提供，页面才能按响应头得到跨源隔离
            val headers = if (catalog.needsCrossOriginIsolation()) CROSS_ORIGIN_ISOLATION else emptyMap()
            val loader = WebViewAssetLoader.Builder()
                .addPathHandler("/") { path -> catalog.files[path]?.let { packedResponse(decryptor, it, headers) } }
                .build()
            // The loader matches only its own https host and hands the handler the path after "/".
            // For example, a request for PACKED_PAGE_ORIGIN + "js/app.js" looks up "js/app.js" in
            // catalog.files. A miss, or any other host, returns null and the request goes to the
            // network.
            return { request -> loader.shouldInterceptRequest(request.url) }
        }
        AppType.WEB -> {
            val web = config.webViewConfig
            // Worked example: a pack built 3 days ago with a maximum age of 2 days gives an age of
            // 259,200,000 ms. That exceeds 172,800,000 ms, so null is returned and everything
            // loads from the network.
            val age = System.currentTimeMillis() - config.staticAssetPackBuiltAt
            if (!web.staticAssetPackEnabled || age > TimeUnit.DAYS.toMillis(web.staticAssetPackMaxAgeDays.toLong())) return null
            // WebsiteScraper.localPath needs the parsed origin, so a target URL that does not
            // parse disables the pack.
            val origin = config.targetUrl.trim().toHttpUrlOrNull() ?: return null
            val catalog = catalogAssetTree(STATIC_PACK_ROOT) { path -> runCatching { context.assets.list(path) }.getOrNull() }
            // In the lambda below, only GET requests are looked up; other methods, unparseable
            // URLs and paths missing from the pack return null.
            if (catalog.files.isEmpty()) return null
            // 包里的文件按 StaticAssetScraper 存放时的路径找（页面按页面的规则）
            return { request ->
                request.url.toString().toHttpUrlOrNull()?.takeIf { request.method == "GET" }
                    ?.let { catalog.files[WebsiteScraper.localPath(origin, it, request.isForMainFrame)] }
                    ?.let { packedResponse(decryptor, it, emptyMap()) }
            }
        }
        else -> null
    }
}

/** 打包的文件 [asset]（`.enc` 的解密后）作为响应；类型按扩展名 */
private fun packedResponse(decryptor: AssetDecryptor, asset: String, headers: Map<String, String>): WebResourceResponse {
    // The name without ".enc" is used both for the MIME lookup and as the name handed to
    // loadAsset. For example, "www/app.js.enc" becomes "www/app.js" with extension "js". A name
    // with no dot yields "" and falls back to application/octet-stream.
    val path = asset.removeSuffix(".enc")
    val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.', "").lowercase()) ?: "application/octet-stream"
    // The whole file is loaded into memory before the response is built; the encoding argument is
    // passed as null.
    return WebResourceResponse(mime, null, 200, "OK", headers, ByteArrayInputStream(decryptor.loadAsset(path)))
}
