package com.brimevo.core.plugin

import com.brimevo.core.logging.AppLogger
import java.io.File
import java.io.IOException

/**
 * Publishing retains the previous package tree until the replacement is
 * present; recovery restores it rather than leaving a half-written package.
 */
const val PLUGIN_PACKAGE_TMP_SUFFIX = ".tmp"
const val PLUGIN_PACKAGE_BAK_SUFFIX = ".bak"

fun isPluginPackageDirName(name: String): Boolean =
    name.isNotBlank() &&
        name != "." &&
        name != ".." &&
        !name.endsWith(PLUGIN_PACKAGE_TMP_SUFFIX) &&
        !name.endsWith(PLUGIN_PACKAGE_BAK_SUFFIX)

fun recoverPluginPackageDirs(pluginsDir: File) {
    if (!pluginsDir.isDirectory) return
    pluginsDir.listFiles()
        .orEmpty()
        .filter { it.isDirectory }
        .forEach { dir ->
            val name = dir.name
            when {
                name.endsWith(PLUGIN_PACKAGE_TMP_SUFFIX) -> dir.deleteRecursively()
                name.endsWith(PLUGIN_PACKAGE_BAK_SUFFIX) -> {
                    val id = name.removeSuffix(PLUGIN_PACKAGE_BAK_SUFFIX)
                    // A name like "x.tmp.bak" is skipped, not restored.
                    if (!isPluginPackageDirName(id)) return@forEach
                    val current = File(pluginsDir, id)
                    if (current.exists()) {
                        //一次替换的发布顺序固定为：current -> bak，然后 tmp -> current。
                        // 若进程死在两个 rename 之间，current 不存在、bak 是仍可运行的旧包；
                        // 若死在最后一个 rename 后、删除 bak 前，current 是完整新包、bak 是旧包。
                        // 下面的判定覆盖这两个可观察部分完成状态，不存在同时缺失。
                        dir.deleteRecursively()
                    } else if (!dir.renameTo(current)) {
                        AppLogger.w("PluginStore", "could not restore plugin package $id from backup")
                    }
                }
            }
        }
}

@Throws(IOException::class)
inline fun replacePluginPackageDir(
    pluginsDir: File,
    id: String,
    write: (File) -> Unit
) {
    // Ids ending in .tmp or .bak would clash with staging names that recovery deletes or renames.
    check(isPluginPackageDirName(id)) { "plugin id cannot use a staging suffix: $id" }
    pluginsDir.mkdirs()
    val staging = File(pluginsDir, "$id$PLUGIN_PACKAGE_TMP_SUFFIX")
    // Leftovers from an interrupted run are cleared so write starts from an empty directory.
    if (staging.exists()) staging.deleteRecursively()
    staging.mkdirs()
    val current = File(pluginsDir, id)
    val backup = File(pluginsDir, "$id$PLUGIN_PACKAGE_BAK_SUFFIX")
    try {
        write(staging)
        if (backup.exists()) backup.deleteRecursively()
        // Current is moved to backup before staging is renamed in, so the old package stays on
        // disk until the new one is published.
        if (current.exists() && !current.renameTo(backup)) {
            throw java.io.IOException("could not move existing plugin package aside: $id")
        }
        if (!staging.renameTo(current)) {
            if (!current.exists() && backup.exists()) backup.renameTo(current)
            throw java.io.IOException("could not publish plugin package: $id")
        }
        if (backup.exists()) backup.deleteRecursively()
    } catch (e: Exception) {
        if (staging.exists()) staging.deleteRecursively()
        // Any failure in write or the renames drops staging, moves backup back when current is
        // missing, then rethrows.
        if (!current.exists() && backup.exists()) backup.renameTo(current)
        throw e
    }
}

/** Redirects aliases of removed ids to the ids that were kept in their place. */
private fun retargetChromeAliases(current: Map<String, String>, removedToKept: Map<String, String>): Map<String, String> {
    if (removedToKept.isEmpty()) return current
    return buildMap {
        current.forEach { (chromeId, target) ->
            val next = if (chromeId.isBlank() || chromeId in removedToKept) null else removedToKept[target] ?: target
            if (chromeId != next && !next.isNullOrBlank()) put(chromeId, next)
        }
        removedToKept.forEach { (chromeId, keptId) ->
            if (chromeId.isNotBlank() && chromeId != keptId) put(chromeId, keptId)
        }
    }
}
