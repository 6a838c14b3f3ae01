/*
 * Gates progress updates: callers ask shouldEmit before each update, and a single unsynchronized
 * timestamp, shared by every call on one instance, decides the answer.
 */
package com.brimevo.core.backup

/**
 * 进度事件节流器。
 *
 * - 时间滤波：连续两次 emit 至少间隔 [minIntervalMs]，间隔内的事件被丢弃。
 * - 强制通过：`force = true` 时直接放行，并以当前时间重新计时。
 */
class ProgressThrottle(
    private val minIntervalMs: Long = 150L,
    private val clockMs: () -> Long = { System.currentTimeMillis() },
) {
    // Starting one interval in the past lets the first call pass for any clock value at or above
    // zero, e.g. now 0 gives 0 minus -150 equals 150, not below 150.
    private var lastEmitMs: Long = -minIntervalMs

    fun shouldEmit(force: Boolean = false): Boolean {
        if (force) {
            lastEmitMs = clockMs()
            return true
        }
        val now = clockMs()
        if (now - lastEmitMs < minIntervalMs) return false
        lastEmitMs = now
        return true
    }
}
