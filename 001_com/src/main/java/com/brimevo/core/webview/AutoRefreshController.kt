package com.brimevo.core.webview

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf

/**
 * 定时刷新：每 [intervalSec] 秒调用一次 [onTick]（刷新页面）。[remainingSeconds] 是到下次刷新的
 * 秒数，[showCountdown] 为 true 时界面显示它。
 */
class AutoRefreshController(
    val intervalSec: Int,
    val showCountdown: Boolean,
    private val onTick: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private val remaining = mutableIntStateOf(intervalSec)
    val remainingSeconds: State<Int> get() = remaining
    private var isRunning = false

    private val secondTick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            if (remaining.intValue <= 1) {
                remaining.intValue = intervalSec
                onTick()
            } else {
                remaining.intValue -= 1
            }
            handler.postDelayed(this, 1000L)
        }
    }

    fun start() {
        stop()
        isRunning = true
        remaining.intValue = intervalSec
        handler.postDelayed(secondTick, 1000L)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(secondTick)
    }
}
