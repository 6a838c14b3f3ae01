package com.brimevo.util

import android.content.Context
import android.util.Base64
import com.brimevo.core.logging.AppLogger
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.UUID

/** An icon kept in the icon library: its PNG file at [path]. */
data class IconLibraryItem(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val path: String,
    val createdAt: Long = System.currentTimeMillis()
)

/**
 * The icon library: icons generated or chosen before, as PNG files in filesDir/icon_library, listed
 * newest first in its library.json.
 */
object IconLibraryStorage {

    private fun dir(context: Context) = File(context.filesDir, "icon_library").apply { mkdirs() }

    private fun indexFile(context: Context) = File(dir(context), "library.json")

    /** The library's icons whose files still exist, newest first. */
    fun list(context: Context): List<IconLibraryItem> = runCatching {
        GsonProvider.gson.fromJson<List<IconLibraryItem>>(indexFile(context).readText(), object : TypeToken<List<IconLibraryItem>>() {}.type)
    }.getOrNull().orEmpty().filter { File(it.path).exists() }

    /** Stores base64 image data as a new icon named [name]; null when it can't be decoded or written. */
    fun saveFromBase64(context: Context, base64: String, name: String): IconLibraryItem? = runCatching {
        val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
        val id = UUID.randomUUID().toString()
        val file = File(dir(context), "$id.png").apply { writeBytes(bytes) }
        IconLibraryItem(id = id, name = name, path = file.absolutePath).also { write(context, listOf(it) + list(context)) }
    }.onFailure { AppLogger.e("IconLibraryStorage", "Saving icon failed", it) }.getOrNull()

    fun delete(context: Context, item: IconLibraryItem): Boolean {
        write(context, list(context).filterNot { it.id == item.id })
        return File(item.path).delete()
    }

    private fun write(context: Context, items: List<IconLibraryItem>) {
        indexFile(context).writeText(GsonProvider.gson.toJson(items))
    }
}
