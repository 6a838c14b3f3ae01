package com.brimevo.ui.components

/**
 * 从目标主机获取的服务器证书信息。
 */
data class FetchedServerCertificate(
    val host: String,
    val sha256: String,
    val subject: String,
    val issuer: String,
    val notBefore: Long,
    val notAfter: Long,
    val subjectAltNames: List<String>,
)
