package com.brimevo.core.adblock

/** 一个 hosts 规则来源：显示名、下载地址和简介。 */
data class HostsSource(val name: String, val url: String, val description: String = "")

/** hosts 来源的下载进度：已下载字节、总字节（未知时为 0）和已用毫秒。 */
data class DownloadProgress(val downloadedBytes: Long, val totalBytes: Long, val elapsedMs: Long) {
    /** 0..1 的完成比例；总大小未知时为 null */
    val fraction: Float? get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else null
}
