package com.brimevo.core.apkbuilder

/**
 * 错误页面配置块
 */
data class ErrorPageBlock(
    val mode: String = "BUILTIN_STYLE",
    val builtInStyle: String = "MATERIAL",
    val showMiniGame: Boolean = false,
    val miniGameType: String = "RANDOM",
    val autoRetrySeconds: Int = 15,
    val customHtml: String = "",
    val customMediaPath: String = "",
    val retryButtonText: String = "",
    val showHttp4xxErrorUi: Boolean = true,
    val showHttp5xxErrorUi: Boolean = true,
    val showNetworkErrorUi: Boolean = true,
    val showSslErrorUi: Boolean = true,
    val showRenderCrashErrorUi: Boolean = true,
    val ignoreSslErrors: Boolean = false
)
