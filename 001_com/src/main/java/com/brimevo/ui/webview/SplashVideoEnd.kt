package com.brimevo.ui.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

/** 剪辑过的启动视频多久看一次播放位置（毫秒） */
internal const val SPLASH_VIDEO_END_POLL_MS = 100L

/**
 * 剪辑了结尾的启动视频（[endMs] 大于 [startMs]）：播放位置 [position]（还没有播放器时为 null）到了结尾时调用 [onEnd]。
 */
@Composable
internal fun SplashVideoEnd(startMs: Long, endMs: Long, position: () -> Int?, onEnd: () -> Unit) {
    if (endMs <= startMs) return
    LaunchedEffect(Unit) {
        while ((position() ?: 0) < endMs) delay(SPLASH_VIDEO_END_POLL_MS)
        onEnd()
    }
}
