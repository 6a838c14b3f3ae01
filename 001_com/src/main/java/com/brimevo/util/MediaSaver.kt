/*
 * Saves bytes, or the body of a downloaded URL, where the system gallery or Downloads can see
 * them. saveFromUrlWithHeaders fetches the body and hands it to saveFromBytes, which picks a
 * collection and base folder from the MIME type. On Android 10 and later it inserts and writes
 * through MediaStore; on older versions it writes a file and scans it. Failures come back as
 * SaveResult.Error rather than as exceptions.
 */
package com.brimevo.util

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * 把图片、视频、音频存进系统相册（Android 10 起经 MediaStore，之前写到公共目录再扫描），其他文件存进
 * 下载目录。相册名为空时存在 Pictures/Movies/Music 的 BrimeVo 子目录。
 */
object MediaSaver {

    sealed class SaveResult {
        /** [uri] 是相册（MediaStore）里的条目，[path] 是文件在公共目录里的路径 */
        data class Success(val uri: Uri, val path: String) : SaveResult()
        data class Error(val message: String) : SaveResult()
    }

    fun isMediaFile(mimeType: String, fileName: String): Boolean {
        // A blank type falls back to the extension with an empty default, which matches none of
        // the three prefixes.
        val mime = mimeType.ifBlank { mimeTypeOf(fileName, "") }
        return mime.startsWith("image/") || mime.startsWith("video/") || mime.startsWith("audio/")
    }

    /** 由文件扩展名得出 MIME 类型，认不出时为 [fallback] */
    fun mimeTypeOf(fileName: String, fallback: String): String {
        // A name with no dot gives an empty extension, which the map does not know, so the
        // fallback is returned.
        val ext = fileName.substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: fallback
    }

    /** 下载 [url] 并保存（阻塞，在 IO 线程调用） */
    fun saveFromUrl(context: Context, url: String, fileName: String, mimeType: String): SaveResult =
        saveFromUrlWithHeaders(context, url, fileName, emptyMap(), mimeType)

    fun saveFromUrlWithHeaders(
        context: Context,
        url: String,
        fileName: String,
        headers: Map<String, String>,
        mimeType: String = ""
    ): SaveResult {
        val connection = try {
            // A malformed URL or a non-HTTP scheme (the cast fails) returns an error here, before
            // any connection exists that would need disconnecting.
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            return SaveResult.Error(e.message ?: e.javaClass.simpleName)
        }
        return try {
            connection.connectTimeout = 30_000
            connection.readTimeout = 60_000
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            // Reading responseCode sends the request, so the timeouts and headers have to be set
            // before this line.
            val code = connection.responseCode
            // The finally block still disconnects on this early return.
            if (code !in 200..299) return SaveResult.Error("HTTP $code")
            // The caller's type wins. Next comes Content-Type without its parameters (for example,
            // "image/jpeg; charset=x" gives image/jpeg), then the file extension, and finally
            // application/octet-stream.
            val mime = mimeType.ifBlank { connection.contentType?.substringBefore(';') ?: mimeTypeOf(fileName, "application/octet-stream") }
            // The whole body is held in memory before it is saved.
            val bytes = connection.inputStream.use { it.readBytes() }
            saveFromBytes(context, bytes, fileName, mime, "")
        } catch (e: Exception) {
            SaveResult.Error(e.message ?: e.javaClass.simpleName)
        } finally {
            connection.disconnect()
        }
    }

    fun saveFromBytes(context: Context, bytes: ByteArray, fileName: String, mimeType: String, albumName: String): SaveResult = try {
        // Non-media types go to Downloads: the Downloads collection on Android 10 and later, the
        // generic external Files collection before that.
        val (collection, baseDir) = when {
            mimeType.startsWith("image/") -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
            mimeType.startsWith("video/") -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
            mimeType.startsWith("audio/") -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
            else -> (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Downloads.EXTERNAL_CONTENT_URI
                else MediaStore.Files.getContentUri("external")) to Environment.DIRECTORY_DOWNLOADS
        }
        // For example, an image with a blank album name gets the folder Pictures/BrimeVo.
        val relativeDir = "$baseDir/${albumName.ifBlank { "BrimeVo" }}"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDir)
            }
            val uri = context.contentResolver.insert(collection, values)
                ?: return SaveResult.Error("MediaStore insert failed")
            val out = context.contentResolver.openOutputStream(uri)
                ?: return SaveResult.Error("MediaStore open failed")
            out.use { it.write(bytes) }
            // The provider may store the item under a different name than the one requested, so
            // the stored DISPLAY_NAME is read back, falling back to fileName.
            val savedName = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)
                ?.use { c -> if (c.moveToFirst()) c.getString(0) else null } ?: fileName
            // The reported path is assembled as external storage root/Pictures/BrimeVo/a.jpg,
            // while the bytes themselves were written through the Uri.
            @Suppress("DEPRECATION")
            SaveResult.Success(uri, File(Environment.getExternalStorageDirectory(), "$relativeDir/$savedName").absolutePath)
        } else {
            @Suppress("DEPRECATION")
            val dir = File(Environment.getExternalStorageDirectory(), relativeDir).apply { mkdirs() }
            val file = File(dir, fileName)
            // An existing file with the same name is overwritten.
            file.writeBytes(bytes)
            // The file was written directly, so without a scan the gallery would not list it.
            scanIntoGallery(context, file, mimeType)
            SaveResult.Success(Uri.fromFile(file), file.absolutePath)
        }
    } catch (e: Exception) {
        SaveResult.Error(e.message ?: e.javaClass.simpleName)
    }

    /** 让相册看到一个直接写进目录的文件 */
    fun scanIntoGallery(context: Context, file: File, mimeType: String) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf(mimeType), null)
    }
}
