/*
 * Turns each named @resource into an embeddable string. Text-like responses are kept as text, and
 * everything else becomes a base64 data URL. Results are cached in resourceCacheDir under the
 * sha256 of "name:url", so one URL used under two names gets two cache files. Non-successful
 * responses and exceptions leave that name out of the returned map.
 */
package com.brimevo.core.extension

import android.util.Base64

import com.brimevo.core.logging.AppLogger

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * Preloads @resource entries as data URLs (or text for text resources).
 */
suspend fun ExtensionFileManager.preloadResources(
    resources: Map<String, String>
): Map<String, String> = withContext(Dispatchers.IO) {
    val results = mutableMapOf<String, String>()

    for ((name, url) in resources) {
        try {
            val cacheKey = sha256("$name:$url")
            val cachedFile = File(resourceCacheDir, cacheKey)

            if (cachedFile.exists() && cachedFile.length() > 0) {
                results[name] = cachedFile.readText()
                continue
            }

            // Download
            httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) {
                // A missing header is treated as text/plain, so such bodies are stored as text,
                // not as a data URL.
                val contentType = response.headers["Content-Type"] ?: "text/plain"
                val bytes = response.body?.bytes() ?: ByteArray(0)

                // For text content, store directly; for binary, store as base64 data URL
                val content = if (contentType.startsWith("text/") ||
                    contentType.contains("json") || contentType.contains("xml") ||
                    contentType.contains("javascript")) {
                    // A type such as "application/json; charset=utf-8" matches contains("json")
                    // and lands here as text.
                    String(bytes)
                } else {
                    // NO_WRAP keeps the data URL on one line; every 3 input bytes become 4 base64
                    // characters.
                    val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                    "data:$contentType;base64,$base64"
                }

                // The final text or data URL is what gets cached, so a later cache hit returns it
                // without checking the content type again.
                cachedFile.writeText(content)
                results[name] = content
                AppLogger.d("ExtensionFileManager", "Cached @resource '$name': $url")
            }
            }
        } catch (e: Exception) {
            AppLogger.e("ExtensionFileManager", "Error downloading @resource '$name': $url", e)
        }
    }

    results
}
