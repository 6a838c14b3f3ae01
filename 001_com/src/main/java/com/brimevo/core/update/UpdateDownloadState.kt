package com.brimevo.core.update

import java.io.File

/** 一个版本安装包的下载状态。 */
sealed class UpdateDownloadState {
    object Idle : UpdateDownloadState()

    /** [totalBytes] 未知时为 0 */
    data class Downloading(val downloadedBytes: Long, val totalBytes: Long, val bytesPerSecond: Long) : UpdateDownloadState() {
        val progress: Float get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
    }

    /** 下载完毕，正在校验安装包 */
    object Verifying : UpdateDownloadState()

    data class Done(val file: File) : UpdateDownloadState()

    data class Failed(val message: String) : UpdateDownloadState()
}
