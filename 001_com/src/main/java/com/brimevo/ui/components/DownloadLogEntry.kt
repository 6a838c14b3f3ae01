/*
 * Log record for downloads. The timestamp defaults to the creation time in epoch milliseconds, and
 * the type defaults to INFO.
 */
package com.brimevo.ui.components

/**
 * 下载日志条目
 */
data class DownloadLogEntry(
    val timestamp: Long = System.currentTimeMillis(),
    val message: String,
    val type: LogType = LogType.INFO
) {
    enum class LogType {
        INFO,
        SUCCESS,
        ERROR,
        WARNING
    }
}
