package com.brimevo.core.apkbuilder

import android.content.Context
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import java.io.File

/** One build in the history: what was built, where the APK went and how it was built. */
data class BuildHistoryEntry(
    val packageName: String = "",
    val appName: String = "",
    val versionName: String = "",
    val versionCode: Int = 1,
    val apkPath: String? = null,
    val apkSize: Long = 0,
    val buildTime: Long = 0,
    val buildMode: String = "",
    val logPath: String? = null,
    /** Whether the built APK was still on disk when the history was read (it may have been deleted since); not stored. */
    @Transient val apkExists: Boolean = false,
)

/** The build history, newest first, kept as JSON in `filesDir/build_history.json`. */
class BuildHistoryReader(private val context: Context) {

    private val file get() = File(context.filesDir, "build_history.json")

    /** The builds of one app: its package and name both match. */
    fun listFor(packageName: String, appName: String): List<BuildHistoryEntry> =
        readAll().filter { it.packageName == packageName && it.appName == appName }

    fun deleteRecord(entry: BuildHistoryEntry) = synchronized(LOCK) {
        writeAll(readAll().filterNot { it == entry.copy(apkExists = it.apkExists) })
    }

    internal fun record(entry: BuildHistoryEntry) = synchronized(LOCK) {
        writeAll((listOf(entry) + readAll()).take(MAX_ENTRIES))
    }

    private fun readAll(): List<BuildHistoryEntry> = synchronized(LOCK) {
        runCatching {
            GsonProvider.gson.fromJson<List<BuildHistoryEntry>>(file.readText(), object : TypeToken<List<BuildHistoryEntry>>() {}.type)
        }.getOrNull().orEmpty().map { it.copy(apkExists = it.apkPath?.let { path -> File(path).isFile } == true) }
    }

    private fun writeAll(entries: List<BuildHistoryEntry>) {
        file.writeText(GsonProvider.gson.toJson(entries))
    }

    private companion object {
        val LOCK = Any()
        const val MAX_ENTRIES = 200
    }
}
