package com.brimevo.core.engine.download

/** GeckoView 交来的下载的描述：Content-Disposition、MIME 类型和长度（未知为 -1） */
data class GeckoDownloadMetadata(
    val contentDisposition: String,
    val mimeType: String,
    val contentLength: Long,
)
