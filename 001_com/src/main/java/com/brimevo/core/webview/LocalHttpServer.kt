package com.brimevo.core.webview

import android.net.Uri
import android.webkit.MimeTypeMap
import com.brimevo.core.i18n.Strings
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.data.model.PortConflictMode
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * 本机 127.0.0.1 上的静态文件服务：把一个目录按 GET/HEAD 请求提供给 WebView（目录请求给其中的 index.html，
 * 找不到的路径回落到根目录的 index.html，便于单页应用）。端口由 [PortManager] 按 LOCAL_HTTP 类型分配并登记，在那里结束时服务关闭。
 */
class LocalHttpServer {
    private var socket: ServerSocket? = null
    private var acceptor: Thread? = null

    /**
     * 开始提供 [root]，返回地址（http://127.0.0.1:端口/）；已在运行时先停下。[port] 为 0 时自动分配，
     * 指定的端口被占用时按 [conflictMode] 处理，仍不可用则抛出 IllegalStateException。
     */
    fun start(root: File, projectName: String = root.name, port: Int = 0, conflictMode: PortConflictMode = PortConflictMode.ALERT): String {
        stop()
        val allocated = PortManager.allocate(ServiceType.LOCAL_HTTP, port, conflictMode)
        check(allocated != null || port <= 0) { Strings.runtimePortInUse(port.toString()) }
        val server = ServerSocket(allocated ?: 0, 50, InetAddress.getByName("127.0.0.1"))
        socket = server
        PortManager.register(server.localPort, ServiceType.LOCAL_HTTP, projectName, null, server)
        acceptor = thread(isDaemon = true, name = "LocalHttpServer") {
            while (!server.isClosed) {
                val client = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { serve(root.canonicalFile, it) } }
            }
        }
        return "http://127.0.0.1:${server.localPort}/"
    }

    fun stop() {
        socket?.let {
            // 端口管理已结束它时，端口可能已登记给别的服务
            if (!it.isClosed) PortManager.release(it.localPort)
            runCatching { it.close() }
        }
        // 端口要等 accept 线程退出才放开：等它结束（最多 2 秒），返回时端口已可再用
        acceptor?.join(2000)
        socket = null
        acceptor = null
    }

    private fun serve(root: File, client: Socket) = runCatching {
        val requestLine = client.getInputStream().bufferedReader().readLine() ?: return@runCatching
        val (method, target) = requestLine.split(' ').let { (it.getOrNull(0) ?: "") to (it.getOrNull(1) ?: "/") }
        val path = Uri.decode(target.substringBefore('?').substringBefore('#'))
        val requested = File(root, path).canonicalFile
        val file = listOf(requested, File(requested, "index.html"), File(root, "index.html"))
            .firstOrNull { it.path.startsWith(root.path.trimEnd(File.separatorChar) + File.separator) && isServableFile(it) }
        val out = client.getOutputStream().buffered()
        if (method != "GET" && method != "HEAD" || file == null) {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        } else {
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
            out.write("HTTP/1.1 200 OK\r\nContent-Type: $mime\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n".toByteArray())
            if (method == "GET") file.inputStream().use { it.copyTo(out) }
        }
        out.flush()
    }

    companion object {
        /** 可以提供的文件：存在且可读的普通文件 */
        @JvmStatic
        fun isServableFile(file: File?): Boolean = file != null && file.isFile && file.canRead()
    }
}
