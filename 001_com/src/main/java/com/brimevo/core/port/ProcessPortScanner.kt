/*
 * Turns PortManager's registrations into a status list. scan probes every registered port in
 * parallel on the IO dispatcher, with a 500 ms connect timeout, and reports whether the port
 * answers and how long the connect took. kill passes the port to PortManager.kill.
 */
package com.brimevo.core.port

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 本应用的本地服务：[PortManager] 登记的每个端口在 127.0.0.1 上探测一次，报告是否响应与延迟；
 * [kill] 结束服务。
 */
object ProcessPortScanner {
    enum class ServiceType { PHP, PYTHON, NODEJS, GO, LOCAL_HTTP, UNKNOWN }

    data class RunningService(
        val port: Int,
        val type: ServiceType,
        val projectName: String,
        val pid: Int?,
        val startedAt: Long,
        val responding: Boolean,
        /** 建立连接所用的毫秒数；无响应时为 null */
        val latencyMs: Long?,
    ) {
        val url: String get() = "http://127.0.0.1:$port/"
    }

    suspend fun scan(): List<RunningService> = withContext(Dispatchers.IO) {
        coroutineScope {
            PortManager.allocations().map { allocation ->
                async {
                    val started = System.nanoTime()
                    val responding = PortManager.isListening(allocation.port, 500)
                    RunningService(
                        allocation.port, allocation.type, allocation.projectName,
                        allocation.process?.let(PortManager::pidOf),
                        allocation.startedAt, responding,
                        if (responding) (System.nanoTime() - started) / 1_000_000 else null,
                    )
                }
            }.awaitAll()
        }
    }

    /** 结束 [service]；它已不在登记中时为 false */
    suspend fun kill(service: RunningService): Boolean = withContext(Dispatchers.IO) { PortManager.kill(service.port) }
}
