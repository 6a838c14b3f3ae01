/*
 * States of an engine download, from idle through progress to completion or failure.
 */
package com.brimevo.core.engine.download

/** 引擎下载的状态 */
sealed class DownloadState {
    data object Idle : DownloadState()
    /**
     * E.g. 25 of 100 bytes gives 0.25; a total of 0 gives null.
     */
    data class Downloading(val downloadedBytes: Long, val totalBytes: Long) : DownloadState() {
        /** 0..1；总大小未知时为 null */
        val progress: Float? get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else null
    }
    data object Completed : DownloadState()
    data class Failed(val message: String) : DownloadState()
}
