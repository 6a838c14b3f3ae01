package com.brimevo.data.model

/**
 * 内置的 DoH 服务商
 *
 * @property key 存入 DnsConfig.provider 的值
 * @property dohUrl DoH 查询地址
 */
enum class DnsProvider(val key: String, val dohUrl: String) {
    CLOUDFLARE("cloudflare", "https://cloudflare-dns.com/dns-query")
}
