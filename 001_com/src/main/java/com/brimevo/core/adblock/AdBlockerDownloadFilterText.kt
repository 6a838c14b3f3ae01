/*
 * Downloads a filter list on the IO dispatcher and returns the whole body as text, but only on
 * HTTP 200; any other status or any exception yields null.
 */
package com.brimevo.core.adblock

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadFilterText(url: String): String? = withContext(Dispatchers.IO) {
    // A URL whose connection is not an HttpURLConnection fails this cast, which also returns null.
    val conn = try { URL(url).openConnection() as HttpURLConnection } catch (e: Exception) { return@withContext null }
    try {
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.setRequestProperty("User-Agent", "BrimeVo/1.0")
        if (conn.responseCode == 200) {
            conn.inputStream.bufferedReader().use { it.readText() }
        } else null
    } catch (e: Exception) { null }
    finally { conn.disconnect() }
}
