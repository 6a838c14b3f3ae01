/*
 * Downloads a track's audio and optional cover into cache files, saves them through BgmStorage and
 * builds a playlist item from the stored path. The audio is required: a missing play URL, a failed
 * download or a null save gives null. Cover failures are only logged. Temp files are named from
 * the track id's hash and deleted in finally blocks whether or not saving worked.
 */
package com.brimevo.core.bgm

import android.content.Context
import android.net.Uri
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 把在线歌曲存进音乐库（[BgmStorage]）：先下载音频（进度 0–0.8），再下载封面（0.8–0.95），名称为"歌名 - 歌手"。
 */
object OnlineMusicDownloader {
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /** 下载 [track]，返回存进音乐库的音乐；没有播放地址或音频下载失败时返回 null，封面失败只记日志 */
    suspend fun downloadMusic(context: Context, track: OnlineMusicTrack, onProgress: (Float) -> Unit): BgmItem? {
        val playUrl = track.playUrl?.takeIf { it.isNotBlank() } ?: return null
        val tmpDir = File(context.cacheDir, "online_music").apply { mkdirs() }
        // For example, a URL ending in preview.m4a?x=1 gives m4a, and a path with no usable suffix
        // gives mp3.
        val audioTmp = File(tmpDir, "audio_${track.id.hashCode()}.${extensionOf(playUrl, "mp3")}")
        try {
            download(playUrl, audioTmp) { onProgress(it * 0.8f) }
            val path = withContext(Dispatchers.IO) {
                BgmStorage.saveBgm(context, Uri.fromFile(audioTmp), "${track.name} - ${track.artist}")
            } ?: return null
            // The cover is saved under the stored audio name so the two files pair up, and that
            // name is also the item's display name.
            val savedName = File(path).nameWithoutExtension
            onProgress(0.8f)
            val coverPath = track.coverUrl?.takeIf { it.isNotBlank() }?.let { coverUrl ->
                val coverTmp = File(tmpDir, "cover_${track.id.hashCode()}.${extensionOf(coverUrl, "jpg")}")
                try {
                    // Cover progress maps 0..1 onto 0.8..0.95.
                    download(coverUrl, coverTmp) { onProgress(0.8f + it * 0.15f) }
                    withContext(Dispatchers.IO) { BgmStorage.saveCover(context, Uri.fromFile(coverTmp), savedName) }
                } catch (e: IOException) {
                    AppLogger.e("OnlineMusicDownloader", "Cover download failed", e)
                    null
                } finally {
                    coverTmp.delete()
                }
            }
            onProgress(1f)
            return BgmItem(id = path, name = savedName, path = path, coverPath = coverPath)
        } catch (e: IOException) {
            AppLogger.e("OnlineMusicDownloader", "Download failed", e)
            return null
        } finally {
            audioTmp.delete()
        }
    }

    private suspend fun download(url: String, target: File, onProgress: (Float) -> Unit) = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("HTTP ${response.code}")
            // contentLength is -1 when the length is unknown, and then no progress is reported
            // during the transfer.
            val total = body.contentLength()
            var read = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        // Checked once per 16 KB read, so cancelling the coroutine stops a long
                        // download. The CancellationException is not caught by the IOException
                        // handlers and leaves downloadMusic after finally removes the temp files.
                        ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        read += n
                        if (total > 0) onProgress(read.toFloat() / total)
                    }
                }
            }
        }
    }

    /** 地址路径里的扩展名，没有时用 [fallback] */
    private fun extensionOf(url: String, fallback: String): String =
        url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()
            .takeIf { it.length in 1..5 && it.all(Char::isLetterOrDigit) } ?: fallback
}
