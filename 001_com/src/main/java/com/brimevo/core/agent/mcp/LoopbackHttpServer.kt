/*
 * Serves HTTP/1.1 on the loopback address with one request per connection. start binds the socket
 * and runs an accept loop on a daemon thread, and each accepted connection gets its own daemon
 * thread. That thread parses the request line, headers and a Content-Length body with read, and
 * passes the Request to the suspend handler through runBlocking. It then writes the Response with
 * an explicit length and Connection: close before the socket closes.
 */
package com.brimevo.core.agent.mcp

import com.brimevo.core.logging.AppLogger
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/**
 * A small HTTP/1.1 server on 127.0.0.1 only: each connection carries one request, which [handler]
 * answers; the connection is closed after the response. Other devices can't reach it; a computer
 * reaches it over USB with `adb forward`.
 */
class LoopbackHttpServer(
    private val port: Int,
    private val handler: suspend (Request) -> Response,
) {
    /** A request; header names are lowercase. */
    class Request(val method: String, val path: String, val headers: Map<String, String>, val body: String)

    class Response(val status: Int, val body: String, val contentType: String = "application/json")

    /**
     * Null before start and after stop; isRunning and localPort read it.
     */
    private var socket: ServerSocket? = null

    /** The bound port; the asked one unless it was 0. */
    val localPort: Int get() = socket?.localPort ?: port

    val isRunning: Boolean get() = socket?.isClosed == false

    /** Binds and starts accepting; throws when the port can't be bound. */
    fun start() {
        // Allows a backlog of 16 pending connections; port 0 lets the system pick a port, which
        // localPort then reports.
        val server = ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"))
        socket = server
        thread(isDaemon = true, name = "mcp-loopback") {
            while (!server.isClosed) {
                // accept throws once stop closes the socket, and that ends the loop.
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { serve(it) } }
            }
        }
    }

    fun stop() {
        socket?.close()
        socket = null
    }

    private fun serve(client: Socket) {
        val response = try {
            // An empty or malformed request line returns from serve without sending any response;
            // use still closes the socket.
            val request = read(client.getInputStream()) ?: return
            runBlocking { handler(request) }
        } catch (e: Exception) {
            AppLogger.w("LoopbackHttpServer", "request failed: ${e.message}")
            Response(500, """{"error":"internal error"}""")
        }
        // Content-Length counts UTF-8 bytes, not chars: a body of "é" is one char but two bytes.
        val bytes = response.body.toByteArray()
        val head = "HTTP/1.1 ${response.status} ${reason(response.status)}\r\n" +
            "Content-Type: ${response.contentType}; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n"
        try {
            client.getOutputStream().apply {
                write(head.toByteArray())
                write(bytes)
                flush()
            }
        } catch (e: IOException) {
            AppLogger.w("LoopbackHttpServer", "response not sent: ${e.message}")
        }
    }

    private fun read(input: InputStream): Request? {
        val line = readLine(input).takeIf { it.isNotEmpty() } ?: return null
        val parts = line.split(" ")
        if (parts.size < 2) return null
        val headers = generateSequence { readLine(input).takeIf { it.isNotEmpty() } }
            .associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
        // A missing or unparsable Content-Length reads no body; larger values are capped at
        // MAX_BODY.
        val body = ByteArray(headers["content-length"]?.toIntOrNull()?.coerceIn(0, MAX_BODY) ?: 0)
        var read = 0
        // Stops early if the stream ends, keeping only the bytes that arrived.
        while (read < body.size) read += input.read(body, read, body.size - read).takeIf { it > 0 } ?: break
        return Request(parts[0], parts[1].substringBefore('?'), headers, String(body, 0, read))
    }

    private fun readLine(input: InputStream): String {
        val sb = StringBuilder()
        while (true) {
            val c = input.read()
            if (c < 0 || c == '\n'.code) break
            // Each byte becomes one char, and CR is dropped, so CRLF and a bare LF both end a
            // line.
            if (c != '\r'.code) sb.append(c.toChar())
        }
        return sb.toString()
    }

    private fun reason(status: Int) = when (status) {
        200 -> "OK"
        202 -> "Accepted"
        400 -> "Bad Request"
        401 -> "Unauthorized"
        404 -> "Not Found"
        405 -> "Method Not Allowed"
        else -> "Error"
    }

    private companion object {
        const val MAX_BODY = 8 * 1024 * 1024
    }
}
