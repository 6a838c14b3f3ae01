package com.brimevo.core.legal

/**
 * 本项目自身的许可信息：SPDX 标识符 + 主许可全文的来源。
 *
 * [textAsset] 为许可全文在 assets 中的相对路径。
 */
data class ProjectLicense(
    val spdx: String,
    val textAsset: String,
    /** 主许可的网址。 */
    val url: String,
)
