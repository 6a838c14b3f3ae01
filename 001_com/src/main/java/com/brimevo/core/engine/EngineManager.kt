/*
 * Reports whether each engine can be used and removes downloaded engine files, passing the file
 * checks to EngineFileManager. GeckoView is ready only when GeckoEngineDownloader.GECKO_VERSION is
 * on disk and the files for the device's primary ABI are present too.
 */
package com.brimevo.core.engine

import android.content.Context
import com.brimevo.core.engine.download.EngineFileManager
import com.brimevo.core.engine.download.GeckoEngineDownloader

/** 各引擎的状态与删除；系统 WebView 总是就绪，GeckoView 在本机 ABI 的文件下载后就绪。 */
class EngineManager(context: Context) {
    val fileManager = EngineFileManager(context)

    fun isEngineReady(type: EngineType): Boolean = when (type) {
        EngineType.SYSTEM_WEBVIEW -> true
        EngineType.GECKOVIEW -> fileManager.isEngineDownloaded(type, GeckoEngineDownloader.GECKO_VERSION) &&
            fileManager.isAbiDownloaded(type, fileManager.getDevicePrimaryAbi())
    }

    /**
     * A running download takes priority, so a partly downloaded engine shows DOWNLOADING rather
     * than NOT_DOWNLOADED or READY.
     */
    fun getEngineStatus(type: EngineType, downloading: Boolean = false): EngineStatus = when {
        downloading -> EngineStatus.DOWNLOADING
        isEngineReady(type) -> EngineStatus.READY
        else -> EngineStatus.NOT_DOWNLOADED
    }

    /** 删除引擎的全部已下载文件 */
    fun removeEngine(type: EngineType) = fileManager.deleteEngine(type)
}
