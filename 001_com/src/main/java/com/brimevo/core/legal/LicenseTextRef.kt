package com.brimevo.core.legal

/**
 * 一份许可条款原文的来源。
 *
 * @property spdx  该条款对应的 SPDX 标识符
 * @property asset Android assets 相对路径；未打包时为 null
 * @property url   该条款的网络来源 URL
 */
data class LicenseTextRef(
    val spdx: String,
    val asset: String?,
    val url: String,
)
