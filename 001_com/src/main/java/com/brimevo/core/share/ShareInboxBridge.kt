package com.brimevo.core.share

import android.content.Context
import android.util.Base64
import android.webkit.JavascriptInterface
import com.brimevo.core.logging.AppLogger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray

/**
 * Exposes the share inbox to the embedded web page as a JavaScript interface.
 */
class ShareInboxBridge(private val context: Context) {

    /**
     * SupervisorJob keeps one failed consume from cancelling the scope for later calls; IO suits
     * the inbox's file access.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Acknowledge items. [idsJson] is a JSON array of item ids; blank/invalid input
     * is ignored. Consumption runs asynchronously so the JS caller never blocks.
     */
    @JavascriptInterface
    fun consume(idsJson: String?) {
        val ids = try {
            if (idsJson == null) return
            val array = JSONArray(idsJson)
            buildList {
                for (i in 0 until array.length()) {
                    // Non-string entries come back as their string form; blank ids are dropped.
                    val id = array.optString(i)
                    if (id.isNotBlank()) add(id)
                }
            }
        } catch (e: Exception) {
            // Malformed JSON becomes an empty list, so nothing is launched and no error reaches
            // JS.
            emptyList()
        }

        if (ids.isNotEmpty()) {
            scope.launch {
                try {
                    SharedContentInbox.consume(context, ids)
                } catch (e: Exception) {
                    AppLogger.w("ShareInboxBridge", "Failed to consume share items: ${e.message}")
                }
            }
        }
    }

    /**
     * MIME type of an item, or "" if it is missing or the lookup fails.
     */
    @JavascriptInterface
    fun payloadMime(id: String?): String {
        return try {
            if (id == null) return ""
            SharedContentInbox.lookup(context, id)?.mimeType ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Payload byte length, or -1 if the item is missing/text/unreadable.
     */
    @JavascriptInterface
    fun payloadSize(id: String?): Long {
        return try {
            if (id == null) return -1L
            val item = SharedContentInbox.lookup(context, id) ?: return -1L
            // Text items carry no payload file, so they report -1 like a missing item.
            if (item.isText) return -1L
            val path = item.path ?: return -1L
            val file = File(path)
            // A deleted path or a directory reports -1 rather than a length.
            if (!file.isFile) -1L else file.length()
        } catch (e: Exception) {
            AppLogger.w("ShareInboxBridge", "payloadSize failed: ${e.message}")
            -1L
        }
    }

    /**
     * Read a byte range of the payload as base64 (no line breaks), or "" on failure
     * or when no bytes are returned.
     *
     *   JS:  const size = BrimeVoShare.payloadSize(id)
     *        let off = 0, chunks = []
     *        while (off < size) {
     *          chunks.push(atob(BrimeVoShare.readChunk(id, off, 1048576)))  // 1 MiB per call
     *          off += 1048576
     *        }
     */
    @JavascriptInterface
    fun readChunk(id: String?, offset: Int, length: Int): String {
        return try {
            if (id == null) return ""
            val bytes = SharedContentInbox.readChunk(context, id, offset, length) ?: return ""
            // An empty read and a failure both return "", so JS loops should stop on payloadSize,
            // not on an empty chunk.
            if (bytes.isEmpty()) "" else Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            AppLogger.w("ShareInboxBridge", "readChunk failed: ${e.message}")
            ""
        }
    }

}
