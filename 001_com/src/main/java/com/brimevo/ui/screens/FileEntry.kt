package com.brimevo.ui.screens

import java.io.File

/** 文件管理器里的一个条目：某个分区目录下的文件（或文件夹，大小为其中文件之和）。 */
data class FileEntry(
    val file: File,
    val section: FileSection,
    val size: Long = if (file.isDirectory) file.walkTopDown().filter { it.isFile }.sumOf { it.length() } else file.length(),
    val lastModified: Long = file.lastModified(),
) {
    val name: String get() = file.name

    /** 选择模式下识别条目的键。 */
    val key: String get() = file.absolutePath
}
