package com.brimevo.core.webview

import android.webkit.MimeTypeMap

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
