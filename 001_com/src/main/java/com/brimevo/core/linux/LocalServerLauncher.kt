/*
 * Starts a local server process and reports success only once something accepts connections on its
 * port. Both output streams are drained on daemon threads into one shared buffer. The port is
 * registered with PortManager before polling starts. Every outcome except success releases that
 * registration: an early exit only releases it, while a timeout or a cancellation goes through
 * stop and also destroys the process tree.
 */
package com.brimevo.core.linux

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.core.port.PortManager
import com.brimevo.core.port.ProcessPortScanner.ServiceType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * 启动监听本机端口的服务进程（PHP、Python、Node.js、Go 应用）：经 [HostProcessLauncher] 启动，收集输出，
 * 等到 127.0.0.1 上的端口可以连接，并登记到 [PortManager]。
 */
internal object LocalServerLauncher {
    /**
     * Limit on buffered output characters. A line is appended only while the buffer is below this
     * size, so one last line can push it past the limit, and later lines are dropped.
     */
    private const val LOG_LIMIT = 16_000

    /** [start] 返回的服务：进程、端口与地址 */
    class Server(val process: Process, val port: Int) {
        val url: String get() = "http://127.0.0.1:$port/"
    }

    /**
     * 在 [cwd] 中运行 [command]，进程在 [timeoutMs] 内开始监听 [port] 为成功；进程先退出时失败信息为
     * [failedMessage] 加上它的输出，超时为 [timeoutMessage]。
     */
    suspend fun start(
        context: Context,
        command: List<String>,
        env: Map<String, String>,
        cwd: File,
        port: Int,
        type: ServiceType,
        projectName: String,
        runtimeLabel: String,
        failedMessage: String,
        timeoutMessage: String,
        timeoutMs: Long = 30_000L,
    ): Result<Server> = withContext(Dispatchers.IO) {
        // A launch that throws and a launch that returns no process both become a failed Result
        // with a runtimeStartFailed message, so callers only ever inspect the Result.
        val launched = runCatching { HostProcessLauncher.start(context, command, env, cwd, runtimeLabel) }
            .getOrElse { return@withContext Result.failure(IllegalStateException(Strings.runtimeStartFailed(it.message.orEmpty()))) }
        val process = launched.process
            ?: return@withContext Result.failure(IllegalStateException(Strings.runtimeStartFailed(launched.error.orEmpty())))
        // StringBuffer is used because two reader threads append to it at the same time.
        val log = StringBuffer()
        // Both streams are read continuously so the child never stalls on a full pipe, and the
        // text is kept for the failure message.
        drain(process.inputStream, log)
        drain(process.errorStream, log)
        PortManager.register(port, type, projectName, process)
        // Polling runs every 100 ms. A dead process fails at once with the last 500 characters of
        // the trimmed output, and a listening port succeeds. With the default 30 000 ms that is at
        // most about 300 checks.
        val deadline = System.currentTimeMillis() + timeoutMs
        try {
            while (System.currentTimeMillis() < deadline) {
                if (!process.isAlive) {
                    PortManager.release(port, process)
                    AppLogger.w("LocalServerLauncher", "$runtimeLabel exited: $log")
                    return@withContext Result.failure(IllegalStateException("$failedMessage: ${log.toString().trim().takeLast(500)}"))
                }
                if (PortManager.isListening(port)) return@withContext Result.success(Server(process, port))
                delay(100)
            }
        } catch (e: CancellationException) {
            stop(Server(process, port))
            throw e
        }
        // The deadline passed while the process was still alive and not listening, so it is torn
        // down before failing with timeoutMessage.
        stop(Server(process, port))
        Result.failure(IllegalStateException(timeoutMessage))
    }

    /** 结束服务及其子进程，取消登记 */
    fun stop(server: Server) {
        // Unregisters the port for this process, then destroys the process and its descendants.
        PortManager.release(server.port, server.process)
        PortManager.destroyProcessTree(server.process)
    }

    /**
     * Reads one stream line by line on a daemon thread until end of stream. runCatching swallows
     * read errors, so a closed stream simply ends the thread, and daemon status keeps the thread
     * from holding the process open.
     */
    private fun drain(stream: InputStream, log: StringBuffer) {
        Thread {
            runCatching {
                stream.bufferedReader().forEachLine { line -> if (log.length < LOG_LIMIT) log.append(line).append('\n') }
            }
        }.apply { isDaemon = true }.start()
    }
}
