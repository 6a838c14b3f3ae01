/*
 * Fetches the engine package for the device's primary ABI over HTTP into a fixed temp file,
 * publishing byte progress to [state] as it goes. After the stream ends, the file is opened as a
 * ZIP and renamed into the ABI directory, and only then does the state become Completed.
 * [download] records its own Job, so a separate [cancel] call can stop it. Cancellation resets the
 * state to Idle and is rethrown, while any other error becomes Failed. The temp file is deleted on
 * every exit path.
 */
package com.brimevo.core.engine.download

import android.content.Context
import com.brimevo.core.engine.EngineType
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * 下载 GeckoView 引擎包（[GECKO_VERSION]，本机 ABI）到 filesDir 下的引擎目录。
 * 包从 [baseUrl] 取：`<baseUrl>/geckoview-<abi>/<version>/geckoview-<abi>-<version>.aar`，
 * [baseUrl] 默认读 SharedPreferences `engine_download` 的 `baseUrl`，没有时为 Mozilla 的 Maven 仓库。
 * 先下到临时文件，确认是完整的包再放进 ABI 目录；取消或失败都不留下文件。
 */
class GeckoEngineDownloader(
    context: Context,
    private val baseUrl: String = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_BASE_URL, null) ?: DEFAULT_BASE_URL,
) {
    private val fileManager = EngineFileManager(context)
    private val _state = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val state: StateFlow<DownloadState> = _state
    private var job: Job? = null

    fun downloadUrl(abi: String): String =
        "${baseUrl.trimEnd('/')}/geckoview-$abi/$GECKO_VERSION/geckoview-$abi-$GECKO_VERSION.aar"

    /** 下载并安装本机 ABI 的引擎包；结果见 [state] */
    suspend fun download() {
        // Stored only for the duration of the call; a cancel that comes before this point or after
        // the finally block has nothing to stop.
        job = coroutineContext[Job]
        val abi = fileManager.getDevicePrimaryAbi()
        val target = fileManager.abiDir(EngineType.GECKOVIEW, GECKO_VERSION, abi)
        val temp = File(fileManager.engineDir(EngineType.GECKOVIEW), "download.tmp")
        // A zero total makes progress null until the first chunk reports the real length.
        _state.value = DownloadState.Downloading(0, 0)
        try {
            withContext(Dispatchers.IO) {
                temp.parentFile?.mkdirs()
                val conn = URL(downloadUrl(abi)).openConnection() as HttpURLConnection
                try {
                    conn.connectTimeout = 15_000
                    conn.readTimeout = 60_000
                    if (conn.responseCode != 200) throw Exception("HTTP ${conn.responseCode}")
                    // A missing length is -1; clamping it to 0 keeps progress null instead of
                    // negative.
                    val total = conn.contentLengthLong.coerceAtLeast(0L)
                    conn.inputStream.use { input ->
                        temp.outputStream().use { out ->
                            val buffer = ByteArray(64 * 1024)
                            var done = 0L
                            while (true) {
                                // Checked before each read, so a cancel stops the loop at the next
                                // 64 KiB chunk.
                                coroutineContext.ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                out.write(buffer, 0, read)
                                done += read
                                _state.value = DownloadState.Downloading(done, total)
                            }
                        }
                    }
                } finally {
                    conn.disconnect()
                }
                // A body that is not a ZIP makes ZipFile throw, and an archive with no entries is
                // rejected here; both end in Failed.
                ZipFile(temp).use { if (it.size() == 0) throw Exception("Empty engine package") }
                target.mkdirs()
                // The temp file and the target both sit under the engine directory; if the rename
                // fails, the catch below clears the ABI directory.
                if (!temp.renameTo(File(target, "geckoview.aar"))) throw Exception("Cannot install engine package")
            }
            _state.value = DownloadState.Completed
        } catch (e: CancellationException) {
            _state.value = DownloadState.Idle
            throw e
        } catch (e: Exception) {
            // Removes the whole ABI directory for this version, including any package already
            // installed there.
            target.deleteRecursively()
            _state.value = DownloadState.Failed(e.message ?: e.javaClass.simpleName)
        } finally {
            temp.delete()
            job = null
        }
    }

    /** 取消进行中的下载 */
    fun cancel() {
        job?.cancel()
        _state.value = DownloadState.Idle
    }

    /** 失败后回到初始状态 */
    fun reset() {
        _state.value = DownloadState.Idle
    }

    companion object {
        const val GECKO_VERSION = "142.0.20250827004350"
        const val PREFS = "engine_download"
        const val KEY_BASE_URL = "baseUrl"
        const val DEFAULT_BASE_URL = "https://maven.mozilla.org/maven2/org/mozilla/geckoview"
    }
}
