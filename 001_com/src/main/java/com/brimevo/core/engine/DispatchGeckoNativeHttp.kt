/*
 * Any Exception thrown by perform becomes a REQUEST_FAILED error JSON string, with the exception's
 * simple class name used when its message is null. result is then completed with either the body
 * or that error.
 */
package com.brimevo.core.engine

import com.brimevo.core.logging.AppLogger

import org.mozilla.geckoview.GeckoResult

/**
 * 在协程中执行原生 HTTP 并通过 [result] 返回；写回结果失败时只记录日志，不向外抛出。
 */
internal suspend fun dispatchGeckoNativeHttpBody(
    perform: () -> String,
    result: GeckoResult<Any>,
) {
    val payload = try {
        perform()
    } catch (e: Exception) {
        GeckoViewEngine.errorJson("REQUEST_FAILED", e.message ?: e.javaClass.simpleName)
    }
    try {
        // A failing complete is caught and logged, so the coroutine does not end with that
        // exception.
        result.complete(payload)
    } catch (e: Exception) {
        AppLogger.w("GeckoViewEngine", "Native bridge response dropped: ${e.message}")
    }
}
