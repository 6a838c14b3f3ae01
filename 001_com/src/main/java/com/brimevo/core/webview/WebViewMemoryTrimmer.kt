/*
 * Decides from an onTrimMemory level whether a background WebView should be torn down. Both
 * methods use the same threshold, TRIM_MEMORY_COMPLETE or higher. Only onTrimMemory logs, and it
 * names the context's class.
 */
package com.brimevo.core.webview

import android.content.ComponentCallbacks2
import android.content.Context
import com.brimevo.core.logging.AppLogger

/** 系统内存紧张时是否拆掉后台的 WebView（回到前台时再重建）。 */
object WebViewMemoryTrimmer {
    /** 只有 TRIM_MEMORY_COMPLETE（进程即将被杀）才值得拆掉 WebView */
    @Suppress("DEPRECATION")
    fun onTrimMemory(level: Int, context: Context): Boolean {
        // Lower levels such as TRIM_MEMORY_MODERATE give false.
        val tearDown = level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE
        if (tearDown) AppLogger.w("WebViewMemoryTrimmer", "trim level $level in ${context.javaClass.simpleName}")
        return tearDown
    }

    /** 与 [onTrimMemory] 同一个界限，但不记日志：多个后台页面逐个判断时用 */
    @Suppress("DEPRECATION")
    fun shouldTeardownWebView(level: Int): Boolean = level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE
}
