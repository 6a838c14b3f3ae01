/*
 * Stores app icons as new files under filesDir/icons, copying them from a content Uri on the IO
 * dispatcher. Icons are deleted through deleteStoredFile, which the splash storage also uses.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

/**
 * 应用图标的存放处：filesDir/icons 下每次保存一个新文件，WebApp.iconPath 记录它的绝对路径。
 */
object IconStorage {
    private const val DIR = "icons"

    /** 把选中的图片复制进图标目录，返回保存后的路径；读取失败返回 null。 */
    suspend fun saveIconFromUri(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
        runCatching {
            val dir = File(context.filesDir, DIR).apply { mkdirs() }
            // A fresh UUID name for each save keeps earlier paths valid. The .png suffix is used
            // whatever the actual image format is.
            val file = File(dir, "icon_${UUID.randomUUID()}.png")
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return@runCatching null
            file.absolutePath
        }.getOrNull()
    }

    /** 删除图标目录里的图标文件；路径为 null 或不在图标目录时不删，返回 false。 */
    suspend fun deleteIcon(path: String?): Boolean = withContext(Dispatchers.IO) {
        deleteStoredFile(path, DIR)
    }
}

/** 删除 filesDir/[dirName] 下的一个文件；别处的文件（素材库、内置资源）保留。 */
internal fun deleteStoredFile(path: String?, dirName: String): Boolean {
    val file = path?.let { File(it) } ?: return false
    // Only the immediate parent folder's name is checked, and delete runs only when both that
    // check and isFile hold.
    return file.parentFile?.name == dirName && file.isFile && file.delete()
}
