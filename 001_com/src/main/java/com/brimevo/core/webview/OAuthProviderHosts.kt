/*
 * Matches a URL's lowercased host against a fixed host list, by exact name or by a dot-bounded
 * suffix.
 */
package com.brimevo.core.webview

import android.net.Uri

/** 常见登录（OAuth）服务的主机名：这些页面的弹窗留在应用内，登录完成后能回到原页面。 */
object OAuthProviderHosts {
    private val hosts = listOf(
        "accounts.google.com",
        "appleid.apple.com",
        "login.microsoftonline.com",
        "login.live.com",
        "github.com",
        "www.facebook.com",
        "api.twitter.com",
        "twitter.com",
        "x.com",
        "open.weixin.qq.com",
        "graph.qq.com",
        "api.weibo.com",
        "discord.com"
    )

    /** URL 的主机是登录服务的主机或其子域时为 true */
    fun isOAuthHost(url: String): Boolean {
        val host = runCatching { Uri.parse(url.trim()).host }.getOrNull()?.lowercase() ?: return false
        return hosts.any { host == it || host.endsWith(".$it") }
    }
}
