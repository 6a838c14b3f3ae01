/*
 * Holds DNS settings and resolves the DoH URL and ECH flag that actually apply.
 */
package com.brimevo.core.apkbuilder

import com.brimevo.data.model.DnsProvider

data class DnsApkConfig(
    val provider: String = "cloudflare",
    val customDohUrl: String = "",
    val dohMode: String = "automatic",
    val bypassSystemDns: Boolean = false,
    val echEnabled: Boolean = false
) {
    fun getEffectiveDohUrl(): String {
        if (provider == "custom") return customDohUrl
        // An unknown provider key yields an empty URL.
        return DnsProvider.entries
            .firstOrNull { it.key == provider }?.dohUrl ?: ""
    }

    /**
     * ECH needs a non-blank resolved URL.
     */
    val echEffective: Boolean
        get() = echEnabled && getEffectiveDohUrl().isNotBlank()
}
