/*
 * Extension functions that manage the global hosts sources on AdBlocker. importHostsFromUrl
 * downloads one source, adds its rules to the live filter set and registers it. The others edit
 * the registry sets and maps and write them back with saveSourcesRegistry. The downloaded text
 * lives in AdBlockFilterCache keyed by URL, so removing or clearing a source also deletes that
 * file.
 */
package com.brimevo.core.adblock

import android.content.Context
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * 下载 [url] 处的 hosts 文件，存为一个全局 hosts 来源并启用，返回规则数。
 * [allowCancellation] 时取消下载的协程会让结果以 "Download cancelled by user" 失败；
 * [onProgress] 收到每块数据后的进度；[saveAfterImport] 时随即保存来源登记。
 * 失败（HTTP 状态不是 200、网络错误、取消）时不留下任何来源。
 */
suspend fun AdBlocker.importHostsFromUrl(
    url: String,
    context: Context,
    saveAfterImport: Boolean = false,
    allowCancellation: Boolean = false,
    onProgress: ((DownloadProgress) -> Unit)? = null
): Result<Int> = withContext(Dispatchers.IO) {
    try {
        val content = downloadHostsText(url, allowCancellation, onProgress)
        // Parsing also adds the rules to the blocker's current rule set, and the returned count is
        // the number of lines that produced a rule.
        val ruleCount = parseFilterContent(content)
        AdBlockFilterCache.saveSourceContent(context, url, content)
        // The registry changes only after the text is cached, so a failed download or save leaves
        // it as it was. Enabling also takes the URL out of the disabled set.
        enabledHostsSources.add(url)
        disabledHostsSources.remove(url)
        sourceRuleCounts[url] = ruleCount
        customSourceNames[url] = extractSourceDisplayName(url) ?: url
        if (saveAfterImport) saveSourcesRegistry(context)
        Result.success(ruleCount)
    } catch (e: CancellationException) {
        // Cancellation is turned into a failed Result with a fixed message instead of being
        // rethrown.
        Result.failure(CancellationException("Download cancelled by user"))
    } catch (e: Exception) {
        Result.failure(e)
    }
}

private suspend fun downloadHostsText(url: String, allowCancellation: Boolean, onProgress: ((DownloadProgress) -> Unit)?): String {
    val conn = URL(url).openConnection() as HttpURLConnection
    try {
        conn.connectTimeout = 15_000
        conn.readTimeout = 30_000
        conn.setRequestProperty("User-Agent", "BrimeVo/1.0")
        // Reading responseCode sends the request, and any status other than 200 fails the import.
        if (conn.responseCode != 200) throw Exception("HTTP ${conn.responseCode}")
        // An unknown length (-1) becomes 0, for which DownloadProgress reports no fraction.
        val total = conn.contentLengthLong.coerceAtLeast(0L)
        val started = System.currentTimeMillis()
        val out = ByteArrayOutputStream()
        conn.inputStream.use { input ->
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                // Cancellation is checked only between reads, and only when allowCancellation is
                // set.
                if (allowCancellation) coroutineContext.ensureActive()
                // Progress is reported after every chunk, on the IO dispatcher's thread.
                onProgress?.invoke(DownloadProgress(out.size().toLong(), total, System.currentTimeMillis() - started))
            }
        }
        // The whole file is held in memory and decoded as UTF-8.
        return out.toString(Charsets.UTF_8.name())
    } finally {
        conn.disconnect()
    }
}

/** 保存 hosts 来源的登记（启用状态、规则数、显示名） */
fun AdBlocker.saveHostsRules(context: Context) = saveSourcesRegistry(context)

/** 删除一个来源：登记和已下载的规则文本 */
fun AdBlocker.removeHostsSource(context: Context, url: String) {
    enabledHostsSources.remove(url)
    disabledHostsSources.remove(url)
    sourceRuleCounts.remove(url)
    customSourceNames.remove(url)
    AdBlockFilterCache.deleteSourceContent(context, url)
    saveSourcesRegistry(context)
}

/** 启用或停用一个已下载的来源；停用的来源不参与拦截 */
fun AdBlocker.setHostsSourceEnabled(context: Context, url: String, enabled: Boolean) {
    // The URL is moved between the two sets, so after this call a source is never in both.
    if (enabled) {
        disabledHostsSources.remove(url)
        enabledHostsSources.add(url)
    } else {
        enabledHostsSources.remove(url)
        disabledHostsSources.add(url)
    }
    saveSourcesRegistry(context)
}

/** 清空所有 hosts 来源 */
fun AdBlocker.clearHostsFileRules(context: Context) {
    (enabledHostsSources + disabledHostsSources).forEach { AdBlockFilterCache.deleteSourceContent(context, it) }
    enabledHostsSources.clear()
    disabledHostsSources.clear()
    sourceRuleCounts.clear()
    customSourceNames.clear()
    saveSourcesRegistry(context)
}

/** 所有已下载来源的规则总数 */
val AdBlocker.hostsRulesCount: Int get() = sourceRuleCounts.values.sum()

/** 启用中的来源的规则数 */
val AdBlocker.activeHostsRulesCount: Int get() = enabledHostsSources.sumOf { sourceRuleCounts[it] ?: 0 }
