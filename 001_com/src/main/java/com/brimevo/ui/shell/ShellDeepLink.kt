package com.brimevo.ui.shell

import android.content.Intent
import com.brimevo.core.shell.ShellConfig

/**
 * 应用以深度链接打开时（VIEW 意图，构建时清单为 deepLinkHosts 加了 http 与 https 的意图过滤器）要在页面里
 * 打开的地址：开着深度链接、地址是这些域名之一的 http(s) 链接；否则为 null。
 */
internal fun ShellConfig.deepLinkOf(intent: Intent?): String? {
    val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data ?: return null
    if (!deepLinkEnabled || uri.scheme?.lowercase() !in setOf("http", "https")) return null
    return uri.toString().takeIf { deepLinkHosts.any { host -> host.equals(uri.host, ignoreCase = true) } }
}
