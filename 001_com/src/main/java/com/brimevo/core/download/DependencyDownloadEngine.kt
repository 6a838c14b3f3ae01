/*
 * Downloads runtime dependencies as ZIP archives listed in a mirror's manifest.json, checks each
 * archive's SHA-256 and unpacks it into a target directory, publishing every step through one
 * StateFlow. install drives the sequence. It reads the base URL from preferences, fetches and
 * searches the manifest, and streams the archive into the cache. It then verifies the archive,
 * extracts it to a staging directory and swaps that into place. The object is a single shared
 * instance, so the state and the cancel flag are shared by all callers. reset must run before a
 * new install, or an earlier cancel stops it at the first read.
 */
package com.brimevo.core.download

import android.content.Context
import android.os.Build
import com.brimevo.core.i18n.Strings
import com.brimevo.core.logging.AppLogger
import com.brimevo.util.GsonProvider
import com.brimevo.util.SafeZip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipInputStream

/**
 * 运行时依赖下载引擎：读取镜像的清单（每个依赖、每个 ABI 的地址与 SHA-256），
 * 下载、校验并解压到目标目录。PHP、WordPress、Composer、Python、Node.js 等依赖管理器共用它，
 * 进度统一发布在 [state]。
 *
 * 镜像按地区（CN、GLOBAL）各有一个基址；设置 `mirrorBaseUrl` 不为空时改用它（运行与测试中指向本机服务）。
 */
object DependencyDownloadEngine {
    private const val TAG = "DependencyDownloadEngine"

    /** 镜像设置：所选地区与基址覆盖 */
    const val PREFS = "dependency_mirror"
    /**
     * Keys inside the SharedPreferences file named PREFS.
     */
    const val KEY_REGION = "region"
    const val KEY_MIRROR_BASE_URL = "mirrorBaseUrl"

    /** 各地区镜像的默认基址（首个提交未给出下载主机，这里是占位域名，由 mirrorBaseUrl 覆盖） */
    private val REGION_BASE_URLS = mapOf(
        "CN" to "https://cn.runtime-mirror.brimevo.example",
        "GLOBAL" to "https://runtime-mirror.brimevo.example",
    )

    /** 清单中与 ABI 无关的条目 */
    const val ANY_ABI = "any"

    /**
     * An install moves through FetchingManifest, then Downloading (repeated), Extracting and
     * Complete; Error can replace any step after FetchingManifest.
     */
    sealed class DownloadState {
        object Idle : DownloadState()
        object FetchingManifest : DownloadState()
        /**
         * progress is a fraction from 0 to 1, not a percent. It stays at 0 when the server gives
         * no content length.
         */
        data class Downloading(val depId: String, val progress: Float) : DownloadState()
        data class Extracting(val depId: String) : DownloadState()
        object Complete : DownloadState()
        data class Error(val message: String) : DownloadState()
    }

    /** 清单中的一条：依赖 [id] 在 [abi] 上的压缩包（ZIP），[url] 可相对于镜像基址 */
    data class ManifestEntry(
        val id: String = "",
        val abi: String = ANY_ABI,
        val version: String = "",
        val url: String = "",
        val sha256: String = "",
    )

    /**
     * The shape Gson reads manifest.json into. A missing dependencies field keeps the default
     * empty list.
     */
    private data class Manifest(val dependencies: List<ManifestEntry> = emptyList())

    /**
     * One state for every install; the notification and installRuntimes both collect it.
     */
    private val _state = MutableStateFlow<DownloadState>(DownloadState.Idle)
    val state: StateFlow<DownloadState> = _state.asStateFlow()

    /**
     * Set by cancel and cleared only by reset, so while set it also makes any later download throw
     * at its first read.
     */
    private val cancelRequested = AtomicBoolean(false)

    /**
     * Built on first use. The timeouts limit connecting and each single read, not the length of
     * the whole download.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /** 回到 Idle 并清除取消请求，每次新的下载前调用 */
    fun reset() {
        cancelRequested.set(false)
        _state.value = DownloadState.Idle
    }

    /** 请求取消正在进行的下载；下载循环在下一块数据时停下 */
    fun cancel() = cancelRequested.set(true)

    fun isCancelled(): Boolean = cancelRequested.get()

    /**
     * The first supported ABI is the device's preferred one; armeabi-v7a is used only if the list
     * is empty.
     */
    fun deviceAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: "armeabi-v7a"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** 存储的地区名（CN 或 GLOBAL），默认 GLOBAL */
    fun getRegion(context: Context): String = prefs(context).getString(KEY_REGION, null) ?: "GLOBAL"

    fun setRegion(context: Context, region: String) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // following mirrorBaseUrl call already sees the new region.
        prefs(context).edit().putString(KEY_REGION, region).apply()
    }

    /** 基址覆盖；null 或空白即清除 */
    fun setMirrorBaseUrl(context: Context, url: String?) {
        // Blank input after trimming stores null, which removes the key, so mirrorBaseUrl falls
        // back to the region default.
        prefs(context).edit().putString(KEY_MIRROR_BASE_URL, url?.trim()?.takeIf { it.isNotEmpty() }).apply()
    }

    /** 当前镜像基址：覆盖优先，否则所选地区的默认基址；不带结尾斜杠 */
    fun mirrorBaseUrl(context: Context): String {
        val override = prefs(context).getString(KEY_MIRROR_BASE_URL, null)
        return (override?.takeIf { it.isNotBlank() } ?: REGION_BASE_URLS.getValue(
            getRegion(context).takeIf { it in REGION_BASE_URLS } ?: "GLOBAL"
        )).trimEnd('/')
    }

    private fun resolveUrl(baseUrl: String, url: String): String =
        if (url.contains("://")) url else "${baseUrl.trimEnd('/')}/${url.trimStart('/')}"

    /** 读取 `{base}/manifest.json` */
    suspend fun fetchManifest(baseUrl: String): List<ManifestEntry> = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(resolveUrl(baseUrl, "manifest.json")).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // A body of literal null, or an empty body, parses to null and gives an empty list;
            // malformed JSON throws from Gson.
            GsonProvider.gson.fromJson(response.body!!.charStream(), Manifest::class.java)?.dependencies.orEmpty()
        }
    }

    /** 清单里 [depId] 在 [abi] 上的条目，没有时退到与 ABI 无关的条目 */
    fun findEntry(manifest: List<ManifestEntry>, depId: String, abi: String): ManifestEntry? =
        manifest.firstOrNull { it.id == depId && it.abi == abi }
            ?: manifest.firstOrNull { it.id == depId && it.abi == ANY_ABI }

    /**
     * 按清单下载 [depId]，校验 SHA-256，解压到 [destDir]（先解到旁边的临时目录，成功后替换原目录）。
     * 成功返回 true；失败或取消时 [destDir] 保持原样，[state] 为 Error。
     */
    suspend fun install(
        context: Context,
        depId: String,
        destDir: File,
        abi: String = deviceAbi(),
    ): Boolean = withContext(Dispatchers.IO) {
        // Read once, so the manifest and the archive come from the same mirror even if the setting
        // changes mid-install.
        val baseUrl = mirrorBaseUrl(context)
        // The archive lives under the cache directory and is deleted in finally, whatever the
        // outcome.
        val archive = File(context.cacheDir, "dependency_downloads/$depId.zip")
        // Staging and backup sit next to destDir in the same parent. For destDir runtime/php, they
        // are runtime/.php.staging and runtime/.php.old.
        val staging = File(destDir.parentFile, ".${destDir.name}.staging")
        try {
            _state.value = DownloadState.FetchingManifest
            // An exact ABI match wins, then an any-ABI entry; if neither exists, this dependency
            // has no build for the device.
            val entry = findEntry(fetchManifest(baseUrl), depId, abi)
                ?: throw IOException("$depId: no download for $abi")
            // Relative archive URLs resolve against the same base as the manifest.
            download(resolveUrl(baseUrl, entry.url), archive, depId)
            val actual = sha256(archive)
            // The comparison ignores case because sha256 below returns lowercase hex and the
            // manifest may use uppercase. An empty sha256 in the manifest never matches, so that
            // entry is rejected.
            if (!actual.equals(entry.sha256, ignoreCase = true)) {
                throw IOException("$depId: SHA-256 mismatch")
            }
            _state.value = DownloadState.Extracting(depId)
            // Removes leftovers from an earlier failed run, so extraction starts in an empty
            // directory.
            staging.deleteRecursively()
            // Extraction writes only into staging; destDir is untouched until the swap below.
            ZipInputStream(archive.inputStream().buffered()).use { SafeZip.extractAll(it, staging) }
            val backup = File(destDir.parentFile, ".${destDir.name}.old")
            backup.deleteRecursively()
            // The swap first moves the current install aside, then moves staging in. If the first
            // rename fails, nothing has changed yet.
            if (destDir.exists() && !destDir.renameTo(backup)) throw IOException("$depId: can't move into place")
            if (!staging.renameTo(destDir)) {
                // Puts the old install back when staging cannot be moved in.
                backup.renameTo(destDir)
                throw IOException("$depId: can't move into place")
            }
            // The old copy is deleted only after the new one is in place.
            backup.deleteRecursively()
            AppLogger.i(TAG, "Installed $depId ${entry.version} for $abi")
            _state.value = DownloadState.Complete
            true
        } catch (e: Exception) {
            AppLogger.e(TAG, "Installing $depId failed", e)
            // Only the staging directory is discarded here; destDir is not touched.
            staging.deleteRecursively()
            _state.value = DownloadState.Error(
                if (cancelRequested.get()) Strings.downloadCanceled else e.message ?: Strings.unknownError
            )
            false
        } finally {
            // Runs on success and on failure, so a downloaded archive is not kept for later
            // installs.
            archive.delete()
        }
    }

    /** 下载到 [target]，发布进度；取消时抛 IOException */
    private fun download(url: String, target: File, depId: String) {
        // Creates the cache folder on first use.
        target.parentFile?.mkdirs()
        _state.value = DownloadState.Downloading(depId, 0f)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("$depId: HTTP ${response.code}")
            val body = response.body!!
            // The value is -1 when the length is unknown, and then the guard below publishes no
            // progress.
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
                    while (true) {
                        // The flag is checked before every read, so a cancel takes effect within
                        // one 64 KB block (eight times the default 8 KB buffer) or one blocking
                        // read.
                        if (cancelRequested.get()) throw IOException("$depId: cancelled")
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // For example, 32768 of 131072 bytes publishes 0.25.
                        if (total > 0) _state.value = DownloadState.Downloading(depId, done.toFloat() / total)
                    }
                }
            }
        }
    }

    /**
     * Streams the file in 64 KB blocks so a large archive is never held in memory, and returns 64
     * lowercase hex characters.
     */
    private fun sha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /** 下载缓存目录的大小（字节） */
    fun cacheSize(context: Context): Long =
        File(context.cacheDir, "dependency_downloads").walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** 删除下载缓存，返回释放的字节数 */
    fun clearCache(context: Context): Long {
        // Measured before deletion, so the result is the size that existed when the call started.
        val size = cacheSize(context)
        File(context.cacheDir, "dependency_downloads").deleteRecursively()
        return size
    }
}
