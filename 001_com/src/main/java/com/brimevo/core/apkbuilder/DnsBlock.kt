package com.brimevo.core.apkbuilder

/**
 * DNS mode together with its configuration.
 */
data class DnsBlock(
    val mode: String = "SYSTEM",
    val config: DnsApkConfig = DnsApkConfig()
)
