/*
 * Stores one text file per filter source URL under filesDir/adblock. Each file is named by a hash
 * of the URL, so any URL maps to a fixed, file-safe name.
 */
package com.brimevo.core.adblock

import android.content.Context
import java.io.File
import java.security.MessageDigest

/** 已下载或导入的过滤规则列表，按来源地址存在 filesDir/adblock/ 下。 */
object AdBlockFilterCache {

    fun dir(context: Context): File = File(context.filesDir, "adblock").apply { mkdirs() }

    private fun fileFor(context: Context, sourceUrl: String): File {
        val digest = MessageDigest.getInstance("SHA-1").digest(sourceUrl.toByteArray())
        // SHA-1 gives 20 bytes, so every name is 40 hex characters plus ".txt"; saving the same
        // URL again overwrites its file.
        return File(dir(context), digest.joinToString("") { "%02x".format(it) } + ".txt")
    }

    fun saveSourceContent(context: Context, sourceUrl: String, content: String) {
        fileFor(context, sourceUrl).writeText(content)
    }

    fun deleteSourceContent(context: Context, sourceUrl: String) {
        fileFor(context, sourceUrl).delete()
    }

    /** 来源的规则文本；没有缓存时为 null */
    fun loadSourceContent(context: Context, sourceUrl: String): String? =
        fileFor(context, sourceUrl).takeIf { it.isFile }?.readText()
}
