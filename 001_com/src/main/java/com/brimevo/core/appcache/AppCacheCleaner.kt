package com.brimevo.core.appcache

import android.content.Context
import android.net.Uri
import android.webkit.WebStorage
import com.brimevo.core.apkbuilder.ApkBuildCache
import com.brimevo.core.apkbuilder.ApkBuilder
import com.brimevo.data.model.WebApp
import com.brimevo.ui.components.formatFileSize
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears one app's host-side caches (Home's per-app "clear cache" and the agent's ClearAppCache
 * tool): the app's WebView origin storage (localStorage, IndexedDB), the shared WebView HTTP
 * cache and the app's incremental APK build cache. Cookies, the app's configuration and exported APKs stay.
 */
object AppCacheCleaner {
    /** What a clearing freed: bytes on disk and site storage origins reset. */
    data class Result(val freedBytes: Long, val originsCleared: Int) {
        val freedBytesText: String get() = formatFileSize(freedBytes)
    }

    suspend fun clearForApp(context: Context, app: WebApp): Result {
        val freed = withContext(Dispatchers.IO) {
            httpCacheDirs(context).sumOf { dir ->
                val size = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
                if (dir.deleteRecursively()) size else 0L
            } + ApkBuildCache.clear(context, ApkBuilder.resolvePackageName(app))
        }
        val origin = origin(app.url)
        val origins = if (origin == null) 0 else withContext(Dispatchers.Main) {
            // The WebView provider may be missing (no WebView installed); the disk cache is still cleared.
            runCatching { WebStorage.getInstance().deleteOrigin(origin) }.fold({ 1 }, { 0 })
        }
        return Result(freed, origins)
    }

    private fun httpCacheDirs(context: Context): List<File> =
        listOf(File(context.cacheDir, "WebView"), File(context.cacheDir, "org.chromium.android_webview")).filter { it.exists() }

    /** scheme://host[:port] of a web URL, null for an app without one. */
    private fun origin(url: String): String? {
        val uri = Uri.parse(url.trim())
        if (uri.scheme !in setOf("http", "https") || uri.host.isNullOrEmpty()) return null
        return "${uri.scheme}://${uri.host}" + (if (uri.port > 0) ":${uri.port}" else "")
    }
}
