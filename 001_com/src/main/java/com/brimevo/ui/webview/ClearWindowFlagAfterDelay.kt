/*
 * Waits timeoutMs, then clears keep-screen-on; if the coroutine is cancelled during the delay, the
 * flag stays set.
 */
package com.brimevo.ui.webview

import android.app.Activity

import kotlinx.coroutines.delay

/**
 * 延迟清除窗口 FLAG_KEEP_SCREEN_ON
 */
suspend fun clearWindowFlagAfterDelay(timeoutMs: Long, activity: Activity) {
    delay(timeoutMs)
    activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
