/*
 * Copies picked splash images or videos into filesDir/splash under new UUID names, and deletes
 * them only from that folder via deleteStoredFile.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID

/**
 * 启动画面媒体的存放处：filesDir/splash 下每次保存一个新文件，SplashConfig.mediaPath 记录它的路径。
 */
object SplashStorage {
    private const val DIR = "splash"

    /** 把选中的图片或视频复制进启动画面目录，返回保存后的路径；读取失败返回 null。阻塞调用，在 IO 线程调用。 */
    fun saveMediaFromUri(context: Context, uri: Uri, isVideo: Boolean): String? = runCatching {
        val dir = File(context.filesDir, DIR).apply { mkdirs() }
        // The suffix comes from the flag (mp4 or png), not from the source.
        val file = File(dir, "splash_${UUID.randomUUID()}." + if (isVideo) "mp4" else "png")
        // A null stream makes the function return null before any file is created.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file.absolutePath
    }.getOrNull()

    /** 删除启动画面目录里的媒体文件；路径为 null 或不在该目录时不删，返回 false。 */
    fun deleteMedia(path: String?): Boolean = deleteStoredFile(path, DIR)
}
