package com.brimevo.data.model

/**
 * DNS 配置
 */
data class DnsConfig(
    val provider: String = "cloudflare",
    val customDohUrl: String = "",
    /** DoH 模式 */
    val dohMode: String = "automatic",
    /** 是否绕过系统 DNS */
    val bypassSystemDns: Boolean = false,
    /**
     * 是否启用 TLS Encrypted Client Hello。仅当 [effectiveDohUrl] 非
     * 空时才生效，见 [echEffective]。
     */
    val echEnabled: Boolean = false
) {
    /**
     * "custom" returns customDohUrl unchecked. An unmatched provider key yields an empty string,
     * which also keeps echEffective false.
     */
    val effectiveDohUrl: String
        get() = when (provider) {
            "custom" -> customDohUrl
            else -> DnsProvider.entries.find { it.key == provider }?.dohUrl ?: ""
        }

    /**
     * ECH 是否实际生效：需要同时开启 [echEnabled] 且存在可用的 DoH 地址。
     */
    val echEffective: Boolean
        get() = echEnabled && effectiveDohUrl.isNotBlank()
}
