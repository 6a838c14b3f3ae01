/*
 * Returns one file's text from a plugin package. Built-ins read from assets under their
 * packageDir, and installed plugins read from pluginsDir under packageDir or the id. Blank or ".."
 * paths give null, and so do absolute paths and missing files for installed plugins.
 */
package com.brimevo.core.plugin

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** 读安装包内某个相对文件的文本；内置插件从 asset 读取 */
suspend fun PluginStore.readPackageText(rel: String, id: String): String? = withContext(Dispatchers.IO) {
    if (rel.isBlank() || rel.contains("..")) return@withContext null
    val plugin = getPlugin(id)
    if (plugin?.builtIn == true) return@withContext assetText("${plugin.packageDir}/$rel")
    val dirName = plugin?.packageDir?.takeIf { it.isNotBlank() } ?: id
    if (File(rel).isAbsolute) return@withContext null
    val f = File(pluginsDir, dirName).resolve(rel)
    try {
        if (f.isFile) f.readText() else null
    } catch (e: Exception) {
        null
    }
}
