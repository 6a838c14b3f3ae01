package com.brimevo.core.legal

/**
 * 一个第三方依赖或运行时的授权条目。
 *
 * @property name   组件名
 * @property version 版本号；无版本时为 null
 * @property spdx   SPDX 标识符（如 "Apache-2.0"、"MIT"）
 * @property spdxNote 许可的补充说明；无说明时为 null
 * @property url    该组件的项目/官网 URL
 */
data class LicenseEntry(
    val name: String,
    val version: String?,
    val spdx: String,
    val spdxNote: String?,
    val url: String,
)
