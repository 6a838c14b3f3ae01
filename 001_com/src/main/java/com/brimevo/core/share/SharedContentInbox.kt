/*
 * Keeps each shared item as a <id>.bin data file plus a <id>.json that holds mimeType and name.
 * put writes both, and lookup rebuilds an Item from the pair. readChunk returns byte ranges so the
 * data can be read in pieces, and consume deletes the pair. The JSON file is what makes an item
 * visible, and it is written last, so a put that fails part way leaves nothing that lookup
 * returns.
 */
package com.brimevo.core.share

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.io.RandomAccessFile
import java.util.UUID
import org.json.JSONObject

/**
 * 别的应用分享进来的文件，存在 filesDir/share_inbox（每项一个数据文件和一个说明 JSON），
 * 页面经 [ShareInboxBridge] 读取，读完后确认（consume）删除。
 */
object SharedContentInbox {

    /** 收件箱的一项；[path] 为空的是文字 */
    data class Item(val id: String, val mimeType: String, val name: String, val path: String?) {
        val isText: Boolean get() = path == null
    }

    private fun dir(context: Context) = File(context.filesDir, "share_inbox")

    /** 把分享进来的 [uri] 复制进收件箱；读不了时为 null */
    fun put(context: Context, uri: Uri, mimeType: String): Item? = try {
        val id = UUID.randomUUID().toString()
        val data = File(dir(context).apply { mkdirs() }, "$id.bin")
        context.contentResolver.openInputStream(uri)!!.use { input -> data.outputStream().use { input.copyTo(it) } }
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: id
        val mime = mimeType.ifBlank { context.contentResolver.getType(uri) ?: "application/octet-stream" }
        File(dir(context), "$id.json").writeText(JSONObject().put("mimeType", mime).put("name", name).toString())
        Item(id, mime, name, data.absolutePath)
    } catch (e: Exception) {
        AppLogger.w("SharedContentInbox", "Cannot take shared $uri: ${e.message}")
        null
    }

    fun lookup(context: Context, id: String): Item? {
        // Blank ids and ids containing '/' are rejected, so only files directly inside share_inbox
        // are opened.
        val meta = File(dir(context), "$id.json").takeIf { id.isNotBlank() && !id.contains('/') && it.isFile } ?: return null
        val json = JSONObject(meta.readText())
        val data = File(dir(context), "$id.bin")
        // A missing data file gives a null path, which isText then reports as a text item.
        return Item(id, json.optString("mimeType"), json.optString("name"), data.takeIf { it.exists() }?.absolutePath)
    }

    /** [id] 的数据从 [offset] 起至多 [length] 字节；没有这一项、文字项或偏移不对时为 null */
    fun readChunk(context: Context, id: String, offset: Int, length: Int): ByteArray? {
        val path = lookup(context, id)?.path ?: return null
        if (offset < 0 || length <= 0) return null
        RandomAccessFile(path, "r").use { file ->
            if (offset >= file.length()) return ByteArray(0)
            // An offset at or past the end returns an empty array rather than null; with a 10-byte
            // file, offset 8 and length 5 read 2 bytes.
            val bytes = ByteArray(minOf(length.toLong(), file.length() - offset).toInt())
            file.seek(offset.toLong())
            file.readFully(bytes)
            return bytes
        }
    }

    /** 页面确认收到的项，从收件箱删除 */
    fun consume(context: Context, ids: List<String>) {
        ids.filter { lookup(context, it) != null }.forEach { id ->
            File(dir(context), "$id.bin").delete()
            File(dir(context), "$id.json").delete()
        }
    }
}
