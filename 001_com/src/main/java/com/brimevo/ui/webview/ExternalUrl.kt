package com.brimevo.ui.webview

/** 交给其他应用打开的网址：去掉首尾空白，没有 scheme 的按 https 补上 */
internal fun String.normalizeExternalUrlForIntent(): String {
    val url = trim()
    return if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:").containsMatchIn(url)) url else "https://${url.removePrefix("//")}"
}
