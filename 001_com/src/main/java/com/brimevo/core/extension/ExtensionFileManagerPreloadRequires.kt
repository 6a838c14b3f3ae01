/*
 * Resolves each @require URL to its script text. A hit is a non-empty file in requireCacheDir
 * named by the URL's sha256. On a miss the script is fetched with httpClient and written to that
 * file. Failures are logged per URL and the loop moves on, so the returned map holds only the URLs
 * that loaded. A repeated URL ends up as a single key.
 */
package com.brimevo.core.extension

import com.brimevo.core.logging.AppLogger

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

/**
 * Downloads @require scripts into cache and returns URL -> code map.
 */
suspend fun ExtensionFileManager.preloadRequires(
    requireUrls: List<String>
): Map<String, String> = withContext(Dispatchers.IO) {
    val results = mutableMapOf<String, String>()

    for (url in requireUrls) {
        try {
            val hash = sha256(url)
            val cachedFile = File(requireCacheDir, hash)

            // A zero-length cache file counts as a miss, so an empty body cached earlier is
            // fetched again on the next call.
            if (cachedFile.exists() && cachedFile.length() > 0) {
                results[url] = cachedFile.readText()
                continue
            }

            // Download
            val response = httpClient.newCall(Request.Builder().url(url).build()).execute()
            if (response.isSuccessful) {
                val code = response.body?.string() ?: ""
                // Scripts larger than 5 MB are not cached
                if (code.length <= 5L * 1024 * 1024) {
                    // The limit is 5 * 1024 * 1024 = 5,242,880 characters of decoded text. A
                    // longer script is neither cached nor included in the result.
                    cachedFile.writeText(code)
                    results[url] = code
                    AppLogger.d("ExtensionFileManager", "Cached @require: $url (${code.length} bytes)")
                } else {
                    AppLogger.w("ExtensionFileManager", "@require too large, skipping: $url")
                }
            } else {
                AppLogger.w("ExtensionFileManager", "Failed to download @require: $url (${response.code})")
                response.close()
            }
        } catch (e: Exception) {
            AppLogger.e("ExtensionFileManager", "Error downloading @require: $url", e)
        }
    }

    results
}
