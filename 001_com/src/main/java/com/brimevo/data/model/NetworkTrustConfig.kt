package com.brimevo.data.model

/**
 * 网络信任配置
 * 控制 WebView 如何信任 HTTPS 证书和明文连接
 */
data class NetworkTrustConfig(
    /** Trust Android system CA (default: true) - allows standard HTTPS */
    val trustSystemCa: Boolean = true,
    /** Trust user-installed CA */
    val trustUserCa: Boolean = false,
    /** Custom CA certificates to trust */
    val customCaCertificates: List<CustomCaCertificate> = emptyList(),
    /** Allow cleartext (HTTP) traffic */
    val cleartextTrafficPermitted: Boolean = true
)
