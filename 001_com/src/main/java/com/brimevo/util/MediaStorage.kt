/*
 * Copies picked images and videos into filesDir/media under new UUID names, running the suspend
 * entry points on the IO dispatcher. saveGalleryMediaBatch copies each Uri with copyToMedia and
 * builds a GalleryItem from the result. For videos it first calls videoThumbnail, which writes a
 * JPEG frame to media/thumbs and reads the duration. Type and extension come from the content
 * resolver's MIME type and display name, with fixed png/mp4 defaults.
 */
package com.brimevo.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.brimevo.data.model.GalleryItem
import com.brimevo.data.model.GalleryItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * 图片、视频应用和图库的媒体存放处：filesDir/media 下每次保存一个新文件，视频的缩略图在
 * filesDir/media/thumbs。MediaConfig.mediaPath 与 GalleryItem.path 记录保存后的绝对路径。
 */
object MediaStorage {
    private const val DIR = "media"
    private const val THUMB_DIR = "thumbs"

    /** 把选中的图片或视频复制进媒体目录，返回保存后的路径；读取失败返回 null。 */
    suspend fun saveMedia(context: Context, uri: Uri, isVideo: Boolean): String? = withContext(Dispatchers.IO) {
        // The extension is fixed by the flag, not taken from the source.
        copyToMedia(context, uri, if (isVideo) "mp4" else "png")
    }

    /** 按 MIME 类型（或文件扩展名）判断是图片还是视频；都不是时返回 null。 */
    fun getMediaType(context: Context, uri: Uri): GalleryItemType? {
        // Uses the resolver's type first, otherwise a guess from the display name's extension;
        // returns null if neither is known.
        val mime = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionOf(context, uri))
            ?: return null
        return when {
            mime.startsWith("image/") -> GalleryItemType.IMAGE
            mime.startsWith("video/") -> GalleryItemType.VIDEO
            else -> null
        }
    }

    /**
     * 保存一批图库媒体，按传入顺序返回新的 [GalleryItem]；复制失败的项略过。视频另存一帧作缩略图，
     * 并记下时长。
     */
    suspend fun saveGalleryMediaBatch(
        context: Context,
        items: List<Pair<Uri, GalleryItemType>>
    ): List<GalleryItem> = withContext(Dispatchers.IO) {
        // sortIndex is the position in the input list, so a failed copy leaves a gap. For example,
        // items 0, 1 and 2 with item 1 failing get sortIndex 0 and 2.
        items.mapIndexedNotNull { index, (uri, type) ->
            val ext = extensionOf(context, uri).ifBlank { if (type == GalleryItemType.VIDEO) "mp4" else "png" }
            val path = copyToMedia(context, uri, ext) ?: return@mapIndexedNotNull null
            // Images get no thumbnail and a duration of zero.
            val (thumbnail, duration) = if (type == GalleryItemType.VIDEO) videoThumbnail(context, path) else null to 0L
            GalleryItem(
                id = UUID.randomUUID().toString(),
                path = path,
                type = type,
                name = displayName(context, uri),
                duration = duration,
                sortIndex = index,
                thumbnailPath = thumbnail
            )
        }
    }

    private fun copyToMedia(context: Context, uri: Uri, ext: String): String? = runCatching {
        val dir = File(context.filesDir, DIR).apply { mkdirs() }
        val file = File(dir, "media_${UUID.randomUUID()}.$ext")
        // Because runCatching is inline, the return below leaves copyToMedia with null when the
        // resolver gives no stream. Thrown errors also end in null.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file.absolutePath
    }.getOrNull()

    /** 视频第一秒的一帧存为 JPEG，返回缩略图路径（取不到帧时为 null）和时长（毫秒）。 */
    private fun videoThumbnail(context: Context, videoPath: String): Pair<String?, Long> {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoPath)
            // The duration metadata is a millisecond string; a missing or non-numeric value gives
            // 0.
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            // The time is in microseconds, so 1_000_000 asks for a frame near the one-second mark.
            // A null frame leaves the thumbnail null but keeps the duration.
            val thumbnail = retriever.getFrameAtTime(1_000_000)?.let { frame ->
                val dir = File(context.filesDir, "$DIR/$THUMB_DIR").apply { mkdirs() }
                val file = File(dir, "thumb_${UUID.randomUUID()}.jpg")
                file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) }
                file.absolutePath
            }
            thumbnail to duration
        } catch (e: Exception) {
            // Any failure, such as an unreadable video, gives no thumbnail and a zero duration.
            null to 0L
        } finally {
            // Release is wrapped so that its own failure cannot replace the result.
            runCatching { retriever.release() }
        }
    }

    /**
     * Falls back to the last segment of the Uri path, then to an empty string.
     */
    private fun displayName(context: Context, uri: Uri): String =
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/') ?: ""

    /**
     * Returns the lowercased text after the last dot, or an empty string when the name has no dot.
     */
    private fun extensionOf(context: Context, uri: Uri): String =
        displayName(context, uri).substringAfterLast('.', "").lowercase()
}
