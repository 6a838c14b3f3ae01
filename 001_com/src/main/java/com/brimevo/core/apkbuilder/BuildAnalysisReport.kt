package com.brimevo.core.apkbuilder

import java.io.File
import java.util.zip.ZipFile

/** What a built APK is made of: its size, entries by kind, and the largest entries. */
data class BuildAnalysisReport(
    val apkSize: Long,
    val entryCount: Int,
    val categories: List<Category>,
    val largestEntries: List<Entry>,
) {
    data class Category(val name: String, val entryCount: Int, val compressedSize: Long)
    data class Entry(val name: String, val compressedSize: Long)

    companion object {
        fun of(apk: File): BuildAnalysisReport = ZipFile(apk).use { zip ->
            val entries = zip.entries().toList().filter { !it.isDirectory }
            val categories = entries.groupBy { e ->
                when {
                    e.name.startsWith("assets/") -> "assets"
                    e.name.startsWith("res/") -> "res"
                    e.name.startsWith("lib/") -> "lib"
                    e.name.endsWith(".dex") -> "dex"
                    e.name.startsWith("META-INF/") -> "META-INF"
                    else -> "other"
                }
            }.map { (name, list) -> Category(name, list.size, list.sumOf { it.compressedSize }) }
                .sortedByDescending { it.compressedSize }
            BuildAnalysisReport(
                apkSize = apk.length(),
                entryCount = entries.size,
                categories = categories,
                largestEntries = entries.sortedByDescending { it.compressedSize }.take(10).map { Entry(it.name, it.compressedSize) },
            )
        }
    }
}
