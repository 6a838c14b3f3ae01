package com.brimevo.data.model

/**
 * 一条 Hosts 映射：把 [host] 解析到 [ip]
 */
data class HostMappingEntry(
    val host: String,
    val ip: String
)
