/*
 * Checks web app URLs over HTTP and keeps a history of the results through the DAO. checkApps
 * picks the http(s) apps and runs checkUrl for each one at the same time. checkUrl times one
 * request, classifies it, inserts one record and returns it. latestRecords turns the DAO's stream
 * of latest records into a map keyed by app id. Every request goes through a client rebuilt from
 * the shared base client, using whichever dns is set at that moment.
 */
package com.brimevo.core.stats

import com.brimevo.data.model.WebApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * 网址健康检查：请求应用的网址，按结果记为在线、较慢（响应超过 [slowThresholdMs]）或离线，
 * 每次检查存为一条 [AppHealthRecord]。
 */
class AppHealthMonitor(
    private val dao: AppUsageStatsDao,
    private val slowThresholdMs: Long = SLOW_THRESHOLD_MS,
) {

    /** 每个应用最近一次检查的结果，按应用 id；同一毫秒的几条取最后存的一条 */
    val latestRecords: Flow<Map<Long, AppHealthRecord>> =
        dao.getAllLatestHealthRecords().map { records -> records.sortedBy { it.id }.associateBy { it.appId } }

    /** 检查一个网址并保存结果；请求失败或状态码不是 2xx/3xx 时为离线。 */
    suspend fun checkUrl(appId: Long, url: String): AppHealthRecord = withContext(Dispatchers.IO) {
        // The clock starts before the call, and elapsed is taken inside use before the body is
        // read, so the time covers lookup, connect and the response headers.
        val started = System.currentTimeMillis()
        val record = try {
            client().newCall(Request.Builder().url(url).build()).execute().use { response ->
                val elapsed = System.currentTimeMillis() - started
                // Reachable means a 2xx or 3xx answer. For example, 404 or 500 gives OFFLINE with
                // errorMessage "HTTP 404" or "HTTP 500".
                val reachable = response.isSuccessful || response.isRedirect
                AppHealthRecord(
                    appId = appId,
                    url = url,
                    status = when {
                        !reachable -> HealthStatus.OFFLINE
                        // Unreachable is checked before slow. The test is strictly greater: with
                        // the default 3000 ms, a 3000 ms answer is ONLINE and a 3001 ms answer is
                        // SLOW.
                        elapsed > slowThresholdMs -> HealthStatus.SLOW
                        else -> HealthStatus.ONLINE
                    },
                    isOnline = reachable,
                    responseTimeMs = elapsed,
                    httpStatusCode = response.code,
                    errorMessage = if (reachable) null else "HTTP ${response.code}",
                )
            }
        } catch (e: Exception) {
            // Any exception ends here, such as a malformed URL, a failed lookup, or a 10 s connect
            // or read timeout. isOnline and httpStatusCode keep their defaults, false and 0.
            AppHealthRecord(
                appId = appId,
                url = url,
                status = HealthStatus.OFFLINE,
                responseTimeMs = System.currentTimeMillis() - started,
                errorMessage = e.message ?: e.javaClass.simpleName,
            )
        }
        // The record is inserted on both the success and the failure path before it is returned.
        dao.insertHealthRecord(record)
        record
    }

    /** 同时检查各应用的 http(s) 网址；其他应用（本地文件、媒体等）跳过。 */
    suspend fun checkApps(apps: List<WebApp>) = coroutineScope {
        // The scheme test ignores case. awaitAll returns results in the order of the filtered
        // apps, and a failing insert in one child cancels the others through coroutineScope.
        apps.filter { it.url.startsWith("http://", true) || it.url.startsWith("https://", true) }
            .map { async { checkUrl(it.id, it.url) } }
            .awaitAll()
    }

    companion object {
        /** 响应慢于此值（毫秒）记为较慢 */
        const val SLOW_THRESHOLD_MS = 3_000L

        /** 解析主机名所用的 DNS；运行与测试可以把它指向本机。 */
        @Volatile
        var dns: Dns = Dns.SYSTEM

        private val baseClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

        /**
         * A new client is built per check so that it picks up the current dns. newBuilder shares
         * the base client's connection pool and dispatcher.
         */
        private fun client(): OkHttpClient = baseClient.newBuilder().dns(dns).build()
    }
}
