package com.brimevo.core.kernel

/**
 * 内核引擎风格（WebViewConfig.kernelFlavor）。
 */
enum class KernelFlavor {
    /** 系统默认的 WebView 内核 */
    SYSTEM_DEFAULT
}
