/*
 * Polls the configured URL on a dedicated HandlerThread. begin shows the foreground notification
 * and posts the first poll at once. Each poll re-posts itself after the interval, whether or not
 * the request succeeded. Successful responses are parsed into messages and shown, and failures are
 * logged. onDestroy removes the pending poll and quits the thread.
 */
package com.brimevo.core.notification

import android.os.Handler
import android.os.HandlerThread
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * “定时轮询”推送：每 pollIntervalMinutes 分钟以 pollMethod 请求一次 pollUrl（带 pollHeaders，有 authToken 时以
 * Bearer 发送），把回答里的每条消息显示为通知。请求在自己的线程上进行。
 */
class NotificationPollingService : PushForegroundService(PushChannel.POLLING) {

    private val worker = HandlerThread("push-polling").apply { start() }
    private val handler = Handler(worker.looper)
    private val pollTask = Runnable { poll() }

    override fun begin() {
        foreground(Strings.pollingNotificationServiceTitle, Strings.pollingNotificationForegroundText)
        handler.post(pollTask)
    }

    private fun poll() {
        runCatching {
            val method = config.pollMethod.uppercase()
            // OkHttp rejects a body on GET and HEAD, so those get null, while every other method
            // gets an empty body.
            val request = ShellPush.request(config.pollUrl, config.pollHeaders, config.authToken)
                .method(method, if (method == "GET" || method == "HEAD") null else ByteArray(0).toRequestBody())
                .build()
            ShellPush.client.newCall(request).execute().use { response ->
                if (response.isSuccessful) showAll(response.body?.string().orEmpty())
            }
        }.onFailure { AppLogger.w(TAG, "Poll of ${config.pollUrl} failed", it) }
        // Intervals below one minute are raised to one. For example, 0 or -5 gives 60,000 ms, and
        // 15 gives 900,000 ms.
        handler.postDelayed(pollTask, config.pollIntervalMinutes.coerceAtLeast(1) * 60_000L)
    }

    override fun onDestroy() {
        handler.removeCallbacks(pollTask)
        worker.quitSafely()
        super.onDestroy()
    }

    private companion object {
        const val TAG = "NotificationPolling"
    }
}
