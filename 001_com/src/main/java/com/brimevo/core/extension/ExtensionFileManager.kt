package com.brimevo.core.extension

import android.content.Context
import com.brimevo.core.plugin.PluginImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit

/**
 * 扩展与用户脚本的文件：从扩展商店下载 .crx 并导入为插件，缓存油猴脚本的 @require 与 @resource。
 *
 * @param storeBaseUrl 扩展商店下载服务的地址，默认是 [ExtensionFileManager.storeBaseUrl] 这项设置
 */
class ExtensionFileManager(
    context: Context,
    private val storeBaseUrl: String = ExtensionFileManager.storeBaseUrl,
    internal val httpClient: OkHttpClient = defaultClient,
) {
    private val appContext = context.applicationContext
    internal val tempDir = File(appContext.cacheDir, "extension_tmp").apply { mkdirs() }
    internal val requireCacheDir = File(appContext.cacheDir, "userscript_require").apply { mkdirs() }
    internal val resourceCacheDir = File(appContext.cacheDir, "userscript_resource").apply { mkdirs() }

    sealed class ImportResult {
        data class Success(val extensionName: String) : ImportResult()
        data class Error(val message: String) : ImportResult()
    }

    internal fun sha256(text: String): String = sha256(text.toByteArray())

    /** 商店的 .crx 下载地址。 */
    fun crxUrl(id: String): String =
        "${storeBaseUrl.trimEnd('/')}/service/update2/crx?response=redirect&prodversion=$PROD_VERSION&acceptformat=crx2,crx3&x=id%3D$id%26uc"

    /** 下载扩展 [id] 的 .crx 到 [dest]，按百分比报告进度；成功返回 null，否则返回错误说明。 */
    suspend fun downloadCrxFromStore(id: String, dest: File, onProgress: (Int) -> Unit): String? = withContext(Dispatchers.IO) {
        try {
            httpClient.newCall(Request.Builder().url(crxUrl(id)).build()).execute().use { response ->
                if (!response.isSuccessful) return@withContext "HTTP ${response.code}"
                val body = response.body ?: return@withContext "Empty response"
                val total = body.contentLength()
                var done = 0L
                dest.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buf = ByteArray(16 * 1024)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (total > 0) onProgress((done * 100 / total).toInt())
                        }
                    }
                }
                onProgress(100)
                if (done == 0L) "Empty response" else null
            }
        } catch (e: Exception) {
            e.message ?: e.toString()
        }
    }

    /** 解析 .crx/.zip 并把它的 content script 装成一个 Chrome 扩展插件。 */
    suspend fun importChromeExtensionFromFile(file: File, extId: String? = null): ImportResult = withContext(Dispatchers.IO) {
        val parsed = runCatching {
            val bytes = file.readBytes()
            ChromeExtensionParser.parse(bytes, extId ?: localExtensionId(bytes))
        }.getOrElse { return@withContext ImportResult.Error(it.message ?: "Invalid extension") }
        when (val result = PluginImporter(appContext).installChromeRecords(parsed.modules)) {
            is PluginImporter.ImportResult.Success -> ImportResult.Success(parsed.extensionName)
            is PluginImporter.ImportResult.Error -> ImportResult.Error(result.message)
        }
    }

    companion object {
        const val DEFAULT_STORE_BASE_URL = "https://clients2.google.com"

        /** 扩展商店下载服务的地址，是一项设置：默认是 [DEFAULT_STORE_BASE_URL]；运行与测试指向本机的服务器。 */
        @Volatile
        var storeBaseUrl: String = DEFAULT_STORE_BASE_URL
        private const val PROD_VERSION = "130.0"

        private val defaultClient by lazy {
            OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).build()
        }

        internal fun sha256(bytes: ByteArray): String =
            MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /** 不是从商店装的扩展按内容得出一个字母数字的 id。 */
        fun localExtensionId(bytes: ByteArray): String = "local" + sha256(bytes).take(27)
    }
}
