/*
 * Maps engine type, version and ABI to directories under the app's files dir, and answers
 * presence, size and delete queries by scanning those directories. A directory counts as
 * downloaded once it holds any entry.
 */
package com.brimevo.core.engine.download

import android.content.Context
import android.os.Build
import com.brimevo.core.engine.EngineType
import java.io.File

/**
 * 下载的引擎文件：filesDir/engines/<引擎>/<版本>/<ABI>/，每个 ABI 目录里一份引擎包。
 */
class EngineFileManager(private val context: Context) {

    fun engineDir(type: EngineType): File = File(context.filesDir, "engines/${type.name.lowercase()}")

    fun abiDir(type: EngineType, version: String, abi: String): File = File(engineDir(type), "$version/$abi")

    /** 这一版本至少有一个 ABI 已下载 */
    fun isEngineDownloaded(type: EngineType, version: String): Boolean =
        File(engineDir(type), version).listFiles()?.any { it.isDirectory && it.list()?.isNotEmpty() == true } == true

    /** 任一版本已有 [abi] 的文件 */
    fun isAbiDownloaded(type: EngineType, abi: String): Boolean =
        engineDir(type).listFiles()?.any { File(it, abi).list()?.isNotEmpty() == true } == true

    /**
     * The first supported ABI is the device's most preferred one; the fallback applies only when
     * the list is empty.
     */
    fun getDevicePrimaryAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: "arm64-v8a"

    /** 已下载文件的总字节数 */
    fun getEngineSize(type: EngineType): Long = engineDir(type).walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    fun deleteEngine(type: EngineType): Boolean = engineDir(type).deleteRecursively()
}
