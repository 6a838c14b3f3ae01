/*
 * Tracks ports held by other apps that report them by broadcast. Receiver passes each report's
 * JSON to storeReport, which keeps only the newest report per package name in private
 * SharedPreferences. scan reads all stored reports back. release asks the owning package by
 * broadcast to free a port and then drops that allocation from the stored report. Online state is
 * computed from reportedAt against a five-minute window.
 */
package com.brimevo.core.port

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brimevo.util.GsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 由本应用导出的应用占用的端口。导出的应用运行时把自己的端口以广播 [ACTION_PORT_REPORT]
 * （[EXTRA_REPORT] 为 [WtaAppPortReport] 的 JSON）发给本应用，[Receiver] 按包名存下最近一次上报；
 * 释放时向那个包发 [ACTION_PORT_RELEASE]（[EXTRA_PORT]），由它结束该端口上的服务。
 */
object WtaAppPortDiscovery {
    const val ACTION_PORT_REPORT = "com.brimevo.action.PORT_REPORT"
    const val ACTION_PORT_RELEASE = "com.brimevo.action.PORT_RELEASE"
    const val EXTRA_REPORT = "report"
    const val EXTRA_PORT = "port"

    /** 上报超过这个时长未更新的应用视为未运行 */
    private const val REPORT_TTL_MS = 5 * 60_000L
    private const val PREFS = "wta_app_port_reports"

    /** 另一个应用占用的一个端口；[type] 为 [ProcessPortScanner.ServiceType] 的名称 */
    data class RemoteAllocation(val port: Int = 0, val type: String = "", val projectName: String = "")

    data class WtaAppPortReport(
        val packageName: String = "",
        val appName: String = "",
        val allocations: List<RemoteAllocation> = emptyList(),
        val reportedAt: Long = 0L,
    ) {
        /**
         * A report made 4 minutes ago (240_000 ms) is online. One made 5 minutes ago or earlier is
         * not.
         */
        fun isOnline(nowMs: Long): Boolean = nowMs - reportedAt < REPORT_TTL_MS
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** 各应用最近一次的上报，按应用名排序 */
    suspend fun scan(context: Context): List<WtaAppPortReport> = withContext(Dispatchers.IO) {
        // An entry that fails to parse is skipped rather than failing the whole scan.
        prefs(context).all.values.mapNotNull { json ->
            runCatching { GsonProvider.gson.fromJson(json as String, WtaAppPortReport::class.java) }.getOrNull()
        }.sortedBy { it.appName.lowercase() }
    }

    /** 存下一次上报；没有包名的忽略 */
    fun storeReport(context: Context, json: String) {
        val report = runCatching { GsonProvider.gson.fromJson(json, WtaAppPortReport::class.java) }.getOrNull() ?: return
        if (report.packageName.isBlank()) return
        // A missing or zero reportedAt is replaced with the receive time, so a fresh report counts
        // as online right away.
        save(context, report.copy(reportedAt = report.reportedAt.takeIf { it > 0 } ?: System.currentTimeMillis()))
    }

    /** 请 [report] 的应用释放 [allocation] 的端口，并把它从存下的上报中去掉 */
    suspend fun release(context: Context, report: WtaAppPortReport, allocation: RemoteAllocation): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            context.sendBroadcast(
                Intent(ACTION_PORT_RELEASE).setPackage(report.packageName).putExtra(EXTRA_PORT, allocation.port)
            )
            // List minus removes only the first allocation equal to the given one, by data class
            // equality. The stored copy is updated right after the broadcast is sent, without
            // waiting for the other app to act.
            save(context, report.copy(allocations = report.allocations - allocation))
        }.isSuccess
    }

    private fun save(context: Context, report: WtaAppPortReport) {
        // Each save overwrites the previous report stored under the same package name.
        prefs(context).edit().putString(report.packageName, GsonProvider.gson.toJson(report)).commit()
    }

    /** 接收导出应用的端口上报（清单中注册） */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != ACTION_PORT_REPORT) return
            intent.getStringExtra(EXTRA_REPORT)?.let { storeReport(context, it) }
        }
    }
}
