/*
 * Builds the command-line arguments and environment for launching PHP's built-in CLI server on the
 * loopback address, and copies the bundled router script from app assets into the cache directory.
 * The extracted script's path is passed to serverArgs as its routerScript argument.
 */
package com.brimevo.core.php

import android.content.Context
import com.brimevo.core.logging.AppLogger
import java.io.File
import kotlin.io.copyTo

object PhpServerLaunch {
    private const val TAG = "PhpServerLaunch"

    const val LISTEN_HOST = "127.0.0.1"
    const val WORKERS_ENV = "PHP_CLI_SERVER_WORKERS"
    // PHP CLI Server 的 worker 数量，通过环境变量传入。
    const val DEFAULT_WORKERS = 6
    const val ROUTER_ASSET = "php_router_server.php"
    const val ENTRY_FILE_ENV = "BRIMEVO_PHP_ENTRY_FILE"
    const val DEFAULT_ENTRY_FILE = "index.php"

    fun serverArgs(port: Int, documentRoot: String, routerScript: String): List<String> {
        return listOf("-S", "$LISTEN_HOST:$port", "-t", documentRoot, routerScript)
    }

    fun serverEnv(entryFile: String): Map<String, String> {
        return mapOf(
            WORKERS_ENV to DEFAULT_WORKERS.toString(),
            ENTRY_FILE_ENV to entryFile.ifBlank { DEFAULT_ENTRY_FILE },
        )
    }

    fun extractRouterScript(context: Context): String {
        val target = File(context.cacheDir, ROUTER_ASSET)
        // The nanoTime suffix gives each extraction its own temporary file.
        val tmp = File(context.cacheDir, "$ROUTER_ASSET.${System.nanoTime()}.tmp")
        try {
            context.assets.open(ROUTER_ASSET).use { input ->
                tmp.outputStream().use { output -> input.copyTo(output) }
            }
            // 先写入临时文件，再重命名替换目标文件；重命名失败时改为覆盖复制。
            if (!tmp.renameTo(target)) {
                tmp.copyTo(target, overwrite = true)
            }
        } catch (e: Exception) {
            // Errors are logged, not thrown, so the target path is still returned.
            AppLogger.e(TAG, "Failed to extract $ROUTER_ASSET", e)
        } finally {
            // After a successful rename the temporary file no longer exists, so this only cleans
            // up leftovers from a copy or a failure.
            tmp.delete()
        }
        return target.absolutePath
    }
}
