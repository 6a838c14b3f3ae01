/*
 * Keeps one WebSocket open to the configured URL on the streaming client, which has no read
 * timeout, and shows each text frame through showAll. A close from the server or a failure
 * schedules one reconnect attempt after 30 seconds on the main looper. onDestroy sets stopped so
 * no further attempts are scheduled, removes any pending one, and closes the socket with code
 * 1000.
 */
package com.brimevo.core.notification

import android.os.Handler
import android.os.Looper
import com.brimevo.core.i18n.Strings
import com.brimevo.core.network.NetworkModule
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * WebSocket 推送：与 wsUrl 保持连接（带 wsHeaders，有 authToken 时以 Bearer 发送），每条文字消息显示为通知；
 * 连接断了隔一会儿重连。常驻通知显示连接中或已连接。
 */
class WebSocketNotificationService : PushForegroundService(PushChannel.WEBSOCKET) {

    private val handler = Handler(Looper.getMainLooper())
    private val connectTask = Runnable { connect() }
    private var socket: WebSocket? = null
    private var stopped = false

    override fun begin() = connect()

    private fun connect() {
        // Each attempt resets the ongoing notification to the connecting text, and onOpen switches
        // it to the connected text.
        foreground(Strings.websocketNotificationServiceTitle, Strings.websocketNotificationForegroundText)
        val request = ShellPush.request(config.wsUrl, config.wsHeaders, config.authToken).build()
        socket = NetworkModule.streamingClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) =
                foreground(Strings.websocketNotificationServiceTitle, Strings.websocketNotificationForegroundConnected)

            override fun onMessage(webSocket: WebSocket, text: String) = showAll(text)

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close with the same code before scheduling a reconnect.
                webSocket.close(code, null)
                reconnect()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = reconnect()
        })
    }

    private fun reconnect() {
        // Listener callbacks arrive on OkHttp threads. Posting to the main handler puts the
        // stopped check alongside onDestroy. Removing the task before re-posting collapses
        // repeated calls into a single pending attempt.
        handler.post {
            handler.removeCallbacks(connectTask)
            if (!stopped) handler.postDelayed(connectTask, RECONNECT_DELAY_MS)
        }
    }

    override fun onDestroy() {
        stopped = true
        handler.removeCallbacks(connectTask)
        socket?.close(1000, null)
        super.onDestroy()
    }

    private companion object {
        const val RECONNECT_DELAY_MS = 30_000L
    }
}
