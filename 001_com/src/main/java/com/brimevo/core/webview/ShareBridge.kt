package com.brimevo.core.webview

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A file of a finished share upload: its sanitized [name], [mime] type and the [storedName] in the share directory. */
data class PreparedFile(val name: String, val mime: String, val storedName: String)

/**
 * The page's navigator.share, as `NativeShareBridge` (see [ShareBridgeScript]): text goes straight to the
 * system share sheet; files arrive as base64 chunks into `cacheDir/share/<id>` ([ShareUpload]) and are
 * shared through the FileProvider once the share is finished.
 */
class ShareBridge(private val context: Context) {
    private val uploads = ConcurrentHashMap<String, ShareUpload>()

    private fun shareDir(id: String) = File(context.cacheDir, "share/$id")

    /** Starts a file share and returns its id. */
    @JavascriptInterface
    fun beginShare(title: String, text: String, url: String): String {
        val id = UUID.randomUUID().toString()
        uploads[id] = ShareUpload(title, joinShareCaption(text, url))
        return id
    }

    @JavascriptInterface
    fun beginFile(id: String, name: String, mime: String): Boolean = uploads[id]?.beginFile(shareDir(id), name, mime) ?: false

    @JavascriptInterface
    fun appendChunk(id: String, data: String): Boolean = uploads[id]?.appendChunk(data) ?: false

    /** Closes the upload and opens the share sheet with its files; false when the upload failed or held no file. */
    @JavascriptInterface
    fun finishShare(id: String): Boolean {
        val upload = uploads.remove(id) ?: return false
        val files = upload.finish()?.takeIf { it.isNotEmpty() }
        if (files == null) {
            shareDir(id).deleteRecursively()
            return false
        }
        val uris = files.map { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", File(shareDir(id), it.storedName)) }
        val send = if (uris.size == 1) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
        else Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(uris))
        send.type = commonShareMime(files.map { it.mime })
        if (upload.caption.isNotEmpty()) send.putExtra(Intent.EXTRA_TEXT, upload.caption)
        send.clipData = ClipData.newRawUri(files[0].name, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return openShareSheet(send, upload.title)
    }

    @JavascriptInterface
    fun cancelShare(id: String) {
        uploads.remove(id) ?: return
        shareDir(id).deleteRecursively()
    }

    /** A share without files, for pages where WebView has no navigator.share. */
    @JavascriptInterface
    fun shareText(title: String, text: String, url: String): Boolean =
        openShareSheet(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, joinShareCaption(text, url)), title)

    private fun openShareSheet(send: Intent, title: String): Boolean = try {
        if (title.isNotBlank()) send.putExtra(Intent.EXTRA_TITLE, title)
        context.startActivity(Intent.createChooser(send, title.ifBlank { Strings.share }).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: Exception) {
        AppLogger.w("ShareBridge", "Share failed", e)
        false
    }
}

/** Join trimmed `text` and `url`, separated by a newline when both are present. */
fun joinShareCaption(text: String?, url: String?): String = buildString {
    // Blank inputs count as absent, so two blank inputs give an empty string.
    val t = text?.takeIf { it.isNotBlank() }?.trim()
    val u = url?.takeIf { it.isNotBlank() }?.trim()
    when {
        t != null && u != null -> {
            append(t)
            append('\n')
            append(u)
        }
        t != null -> append(t)
        u != null -> append(u)
    }
}

/** Common MIME for a list of MIME types: the shared type, a `type/*` wildcard, or `*/*`. */
fun commonShareMime(mimes: List<String>): String {
    if (mimes.isEmpty()) return "*/*"
    val first = mimes.first()
    if (mimes.all { it == first }) return first
    val parts = mimes.map { it.substringBefore('/') }.toSet().toList()
    if (parts.size == 1) return "${parts[0]}/*"
    return "*/*"
}

/** MIME type for a file extension, with or without a leading dot, in any case. */
fun mimeTypeForFileExtension(extension: String): String {
    val ext = extension.removePrefix(".").lowercase()
    
    when (ext) {
        "pdf" -> return "application/pdf"
        "zip" -> return "application/zip"
        "rar" -> return "application/vnd.rar"
        "7z" -> return "application/x-7z-compressed"
        "tar" -> return "application/x-tar"
        "gz", "gzip" -> return "application/gzip"
        "txt" -> return "text/plain"
        "log" -> return "text/plain"
        "csv" -> return "text/csv"
        "md" -> return "text/markdown"
        "json" -> return "application/json"
        "xml" -> return "application/xml"
        "html", "htm" -> return "text/html"
        "css" -> return "text/css"
        "js" -> return "application/javascript"
        "yaml", "yml" -> return "application/x-yaml"
        "toml" -> return "application/toml"
        "ini", "conf", "cfg" -> return "text/plain"
        "docx" -> return "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        "doc" -> return "application/msword"
        "xlsx" -> return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        "xls" -> return "application/vnd.ms-excel"
        "pptx" -> return "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        "ppt" -> return "application/vnd.ms-powerpoint"
        "odt" -> return "application/vnd.oasis.opendocument.text"
        "ods" -> return "application/vnd.oasis.opendocument.spreadsheet"
        "rtf" -> return "application/rtf"
        "png" -> return "image/png"
        "jpg", "jpeg" -> return "image/jpeg"
        "gif" -> return "image/gif"
        "webp" -> return "image/webp"
        "bmp" -> return "image/bmp"
        "svg" -> return "image/svg+xml"
        "ico" -> return "image/x-icon"
        "heic", "heif" -> return "image/heif"
        "mp3" -> return "audio/mpeg"
        "wav" -> return "audio/wav"
        "ogg" -> return "audio/ogg"
        "m4a" -> return "audio/mp4"
        "aac" -> return "audio/aac"
        "flac" -> return "audio/flac"
        "mp4" -> return "video/mp4"
        "webm" -> return "video/webm"
        "mkv" -> return "video/x-matroska"
        "avi" -> return "video/x-msvideo"
        "mov" -> return "video/quicktime"
        "3gp" -> return "video/3gpp"
        "apk" -> return "application/vnd.android.package-archive"
        "wasm" -> return "application/wasm"
        "sqlite", "db" -> return "application/x-sqlite3"
        "java" -> return "text/x-java-source"
        "py" -> return "text/x-python"
        "kt" -> return "text/x-kotlin"
        "ts" -> return "application/typescript"
        "sql" -> return "application/sql"
        else -> {
            // Extensions not in the table fall back to the platform map, then to octet-stream.
            val mapped = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            return mapped ?: "application/octet-stream"
        }
    }
}

/**
 * Sanitize a share file name (no path separators, bounded length).
 */
fun sanitizeShareFileName(name: String?): String {
    val base = name
        ?.substringAfterLast('/')
        ?.substringAfterLast('\\')
        ?.replace(Regex("[^a-zA-Z0-9._-]"), "_")
        ?.trim('_', '.')
        .orEmpty()
    // The fallback is applied before the 80-character cut, so a long name can lose its extension.
    return base.ifBlank { "shared_file" }.take(80)
}

/**
 * Resolve a share MIME type: prefer the declared type when it is not the generic
 * octet-stream; otherwise infer from the file extension; default octet-stream.
 */
fun shareMime(fileName: String?, declared: String?): String {
    // Parameters after ';' are dropped and case is folded, so "Text/Plain; charset=UTF-8" compares
    // as "text/plain".
    val declaredMime = declared?.substringBefore(';')?.trim()?.lowercase().orEmpty()
    if (declaredMime.isNotEmpty() && declaredMime != "application/octet-stream") return declaredMime
    // Only the part after the last dot counts, so "backup.tar.gz" gives "gz". A name without a dot
    // yields no extension.
    val extension = fileName?.takeIf { it.contains('.') }?.substringAfterLast('.')?.lowercase().orEmpty()
    if (extension.isNotEmpty()) {
        return mimeTypeForFileExtension(extension)
    }
    // Reached only when there is no extension, so a declared octet-stream is returned as is.
    if (declaredMime.isNotEmpty()) return declaredMime
    return "application/octet-stream"
}
