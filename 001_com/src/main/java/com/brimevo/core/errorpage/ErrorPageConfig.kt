package com.brimevo.core.errorpage

/**
 * 自定义错误页面配置（WebViewConfig.errorPageConfig）：哪些错误显示错误页、用哪种样式，以及重试方式。
 */
data class ErrorPageConfig(
    val mode: ErrorPageMode = ErrorPageMode.BUILTIN_STYLE,
    val builtInStyle: ErrorPageStyle = ErrorPageStyle.MATERIAL,
    /** 自定义 HTML；null 表示未设置 */
    val customHtml: String? = null,
    /** 自定义图片/视频路径或内嵌的 data: 媒体；null 表示未设置 */
    val customMediaPath: String? = null,
    val showMiniGame: Boolean = false,
    val miniGameType: MiniGameType = MiniGameType.RANDOM,
    /** 重试按钮文字；空串使用默认文字 */
    val retryButtonText: String = "",
    /** 自动重试间隔（秒），0 表示不自动重试 */
    val autoRetrySeconds: Int = 15,
    val showHttp4xxErrorUi: Boolean = true,
    val showHttp5xxErrorUi: Boolean = true,
    val showNetworkErrorUi: Boolean = true,
    val showSslErrorUi: Boolean = true,
    val ignoreSslErrors: Boolean = false,
    val showRenderCrashErrorUi: Boolean = true
)

/** 错误页面来源 */
enum class ErrorPageMode { BUILTIN_STYLE }

/** 内置错误页面样式 */
enum class ErrorPageStyle { MATERIAL }

/** 错误页面上的小游戏 */
enum class MiniGameType { RANDOM }
