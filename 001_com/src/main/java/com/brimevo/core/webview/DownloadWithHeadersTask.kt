/*
 * Runs one header-authenticated download and reports each step to the user: the start notice and
 * the final report are posted on the main thread, while header parsing and the save call run on
 * the caller's dispatcher. The saved result, or any failure, ends in exactly one of the two report
 * calls.
 */
package com.brimevo.core.webview

import com.brimevo.core.logging.AppLogger
import com.brimevo.util.MediaSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs a download for NativeBridge.downloadWithHeaders and reports its start, result
 * and failure on the main thread.
 */
internal class DownloadWithHeadersTask(
    private val headersJson: String,
    private val bridge: NativeBridge,
    private val url: String,
    private val filename: String
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            notifyDownloadStarted(bridge, filename)
        }

        // The start notice is sent before this try, so it still appears when the save or the
        // result report later throws.
        try {
            val headers = parseHeaders()
            val result = MediaSaver.saveFromUrlWithHeaders(bridge.context, url, filename, headers)

            withContext(Dispatchers.Main) {
                reportDownloadResult(result, bridge, filename)
            }
        } catch (e: Exception) {
            AppLogger.e("NativeBridge", "Download failed", e)
            withContext(Dispatchers.Main) {
                reportDownloadFailure(bridge)
            }
        }
    }

    // Malformed header JSON falls back to sending no headers at all.
    private fun parseHeaders(): Map<String, String> =
        try {
            // A single failing key discards the partly built map, since the catch returns an empty
            // map rather than the headers read so far.
            val headers = mutableMapOf<String, String>()
            val json = JSONObject(headersJson)
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                headers[key] = json.getString(key)
            }
            headers
        } catch (_: Exception) {
            emptyMap()
        }
}
