package com.brimevo.core.port

import com.brimevo.core.port.ProcessPortScanner.ServiceType
import com.brimevo.data.model.PortConflictMode
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * 本应用的本地服务端口：按服务类型在各自的范围内分配端口，登记启动的服务进程，
 * 按端口结束它们。端口管理页（[ProcessPortScanner]）列出这里登记的服务。
 */
object PortManager {
    /** 一个已登记的服务 */
    data class Allocation(
        val port: Int,
        val type: ServiceType,
        val projectName: String,
        val process: Process?,
        val startedAt: Long = System.currentTimeMillis(),
        /** 本进程里提供服务的对象（如 LocalHttpServer 的套接字），结束服务时关闭 */
        val server: Closeable? = null,
    )

    /** 一种服务类型的端口范围及其中已登记的数量 */
    data class RangeStats(val type: ServiceType, val start: Int, val end: Int, val used: Int) {
        /**
         * Ranges are inclusive, so 3000..3099 gives 3099 - 3000 + 1 = 100.
         */
        val total: Int get() = end - start + 1
    }

    /** 各类型自动分配时使用的范围 */
    private val RANGES = mapOf(
        ServiceType.NODEJS to 3000..3099,
        ServiceType.PYTHON to 5000..5099,
        ServiceType.PHP to 8000..8099,
        ServiceType.GO to 9000..9099,
        ServiceType.LOCAL_HTTP to 18000..18099,
    )

    /**
     * This map is concurrent because register, release and kill are not synchronized with
     * allocate.
     */
    private val allocations = ConcurrentHashMap<Int, Allocation>()

    /** 已分配给某个服务、但它尚未登记的端口 */
    private val reserved = ConcurrentHashMap.newKeySet<Int>()

    /**
     * 为 [type] 的服务取一个端口：[requested] 为 0 时取该类型范围内第一个空闲端口；
     * 指定端口被占用时，AUTO_KILL 先结束本应用登记在那里的服务。取不到时为 null。
     */
    @Synchronized
    fun allocate(type: ServiceType, requested: Int, mode: PortConflictMode): Int? {
        // The first port in the range that is not registered, not reserved and not in use is
        // taken. UNKNOWN has no range and uses the LOCAL_HTTP range. When the whole range is
        // taken, binding port 0 lets the system pick a port. The result is reserved so that a
        // second call before register cannot return the same port.
        if (requested <= 0) {
            val range = RANGES[type] ?: RANGES.getValue(ServiceType.LOCAL_HTTP)
            return (range.firstOrNull { !allocations.containsKey(it) && it !in reserved && isFree(it) }
                ?: runCatching { ServerSocket(0).use { it.localPort } }.getOrNull())?.also { reserved.add(it) }
        }
        // A busy requested port is cleared only in AUTO_KILL mode, and only when this app
        // registered it. In every other case it yields null.
        if (!isFree(requested) && mode == PortConflictMode.AUTO_KILL && kill(requested)) {
            // 本进程里的服务关闭后，端口要等它的 accept 线程退出才放开：像等进程结束一样最多等 2 秒
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(2)
            while (!isFree(requested) && System.nanoTime() < deadline) Thread.sleep(50)
        }
        return requested.takeIf { isFree(it) }
    }

    /** 登记一个已启动的服务 */
    fun register(port: Int, type: ServiceType, projectName: String, process: Process?, server: Closeable? = null) {
        allocations[port] = Allocation(port, type, projectName, process, server = server)
        reserved.remove(port)
    }

    /** 取消登记 [port]（只在登记的仍是 [process] 时），不结束进程 */
    fun release(port: Int, process: Process? = null) {
        reserved.remove(port)
        // When a process is given, computeIfPresent returns null, which removes the entry, only if
        // the registered process is that same instance. A newer service registered on the port
        // stays.
        if (process == null) allocations.remove(port) else allocations.computeIfPresent(port) { _, it -> it.takeIf { it.process !== process } }
    }

    fun allocations(): List<Allocation> = allocations.values.sortedBy { it.port }

    /** 结束登记在 [port] 的服务进程（或关闭本进程里的服务）并取消登记；没有登记时为 false */
    fun kill(port: Int): Boolean {
        // The entry is removed before stopping, so the port is unregistered even if close throws.
        // Close errors are swallowed.
        val allocation = allocations.remove(port) ?: return false
        allocation.process?.let(::destroyProcessTree)
        runCatching { allocation.server?.close() }
        return true
    }

    fun rangeStats(): List<RangeStats> = RANGES.map { (type, range) ->
        RangeStats(type, range.first, range.last, allocations.keys.count { it in range })
    }

    /** 127.0.0.1 上 [port] 可以接受连接时为 true */
    fun isListening(port: Int, timeoutMs: Int = 200): Boolean = runCatching {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), timeoutMs) }
    }.isSuccess

    private fun isFree(port: Int): Boolean = !isListening(port) && runCatching {
        ServerSocket().use { it.reuseAddress = true; it.bind(InetSocketAddress("127.0.0.1", port)) }
    }.isSuccess

    /**
     * 结束服务进程及它派生的子进程（如 PHP_CLI_SERVER_WORKERS 个 worker、npm 启动的 node，主进程结束后它们不会自行退出）。
     * 子进程由 /proc 中的父进程号逐层找出，用 kill 结束。
     */
    fun destroyProcessTree(process: Process) {
        // Children are collected before destroy. Once the parent exits, they are reparented and
        // can no longer be found by its id.
        val children = pidOf(process)?.let(::descendants).orEmpty()
        process.destroy()
        if (children.isNotEmpty()) runCatching { ProcessBuilder(listOf("kill") + children.map(Int::toString)).start().waitFor() }
        runCatching { if (!process.waitFor(2, TimeUnit.SECONDS)) process.destroyForcibly() }
    }

    /** 进程号：Java 9 起的 pid()，Android 上进程对象的 pid 字段 */
    fun pidOf(process: Process): Int? =
        runCatching { (Process::class.java.getMethod("pid").invoke(process) as Number).toInt() }.getOrNull()
            ?: runCatching { process.javaClass.getDeclaredField("pid").apply { isAccessible = true }.getInt(process) }.getOrNull()

    private fun descendants(parent: Int): List<Int> {
        // The command name in /proc/<pid>/stat may contain spaces or parentheses, so the text
        // after the last ')' is used. It begins with the state and then the parent id, so field
        // [1] is the parent id.
        val direct = File("/proc").listFiles { file -> file.name.all(Char::isDigit) }.orEmpty().mapNotNull { dir ->
            runCatching { File(dir, "stat").readText().substringAfterLast(')').trim().split(' ')[1].toInt() }
                .getOrNull()?.takeIf { it == parent }?.let { dir.name.toInt() }
        }
        // The recursion adds grandchildren and deeper levels, always after their parents.
        return direct + direct.flatMap(::descendants)
    }
}
