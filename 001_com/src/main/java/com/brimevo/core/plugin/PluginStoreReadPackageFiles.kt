/*
 * Collects a plugin package as a map from relative path to text: built-ins come through
 * assetFiles, and installed packages are walked recursively under pluginsDir.
 */
package com.brimevo.core.plugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** 读取插件包内所有文件（相对路径 → 文本，读取失败的文件为空串） */
suspend fun PluginStore.readPackageFiles(id: String): Map<String, String> = withContext(Dispatchers.IO) {
    val plugin = getPlugin(id)
    if (plugin?.builtIn == true) return@withContext assetFiles(plugin.packageDir)
    val dirName = plugin?.packageDir?.takeIf { it.isNotBlank() } ?: id
    val dir = File(pluginsDir, dirName)
    // An unknown id with no directory gives an empty map, not an error.
    if (!dir.isDirectory) return@withContext emptyMap()
    buildMap {
        dir.walk().filter { it.isFile }.forEach { f ->
            val rel = f.relativeTo(dir).path
            val text = runCatching { f.readText() }.getOrDefault("")
            put(rel, text)
        }
    }
}
