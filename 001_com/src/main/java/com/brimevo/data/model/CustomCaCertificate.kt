package com.brimevo.data.model

/**
 * 导出应用额外信任的 CA 证书
 */
data class CustomCaCertificate(
    /** 显示名称 */
    val name: String = "",
    /** 证书内容（PEM） */
    val data: String = ""
)
