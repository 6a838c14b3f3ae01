/*
 * check asks fetchAllReleases for every non-draft release, picks the highest one with
 * compareVersions and compares it with the running version. fetchAuthorRepos derives a user-repos
 * endpoint from the same baseUrl and caches what it gets. download streams a release's APK into
 * cacheDir/updates and reports Downloading, then Verifying, then Done, Failed or Idle through
 * onState. All calls share one OkHttp client. A non-2xx answer or a blank baseUrl raises
 * IOException, which check and download turn into result values.
 */
package com.brimevo.core.update

import android.content.Context
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile

/**
 * 版本更新：从发布源读取各版本，判断有没有比当前更新的版本，读取作者的仓库，下载安装包。
 *
 * 发布源是 GitHub 风格的仓库接口：[baseUrl] 为 `…/repos/{owner}/{repo}`，版本在 `/releases`，
 * 作者的仓库在同一接口根下的 `/users/{owner}/repos`。
 */
object UpdateChecker {

    /** 发布源地址，是一项设置：代码里没有内置的地址，空时检查报错；运行与测试指向本机的服务器。 */
    @Volatile
    var baseUrl: String = ""

    /**
     * 一个已发布的版本。
     *
     * @property version 去掉前缀 v 的版本号
     * @property apkUrl 安装包下载地址；该版本没有安装包时为 null
     */
    data class ReleaseSummary(
        val tag: String,
        val version: String,
        val name: String,
        val body: String,
        val publishedAt: String,
        val apkUrl: String?,
        val apkSize: Long,
    )

    /** 可更新到的版本 */
    data class ReleaseInfo(val release: ReleaseSummary) {
        val version: String get() = release.version
        val releaseNotes: String get() = release.body
    }

    data class RepoSummary(
        val name: String,
        val description: String,
        val url: String,
        val stars: Int,
        val language: String?,
        val updatedAt: String,
    )

    /**
     * The outcome of check. Failures come back as Error values rather than exceptions; only
     * cancellation is thrown.
     */
    sealed class Result {
        data class UpToDate(val currentVersion: String) : Result()
        data class UpdateAvailable(val info: ReleaseInfo, val currentVersion: String) : Result()
        data class Error(val message: String) : Result()
    }

    /**
     * Shared by get and download. The 30 s read timeout applies to each read, not to the whole
     * download.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** 最高的已发布版本比 [currentVersion] 新时为 [Result.UpdateAvailable]；读取失败为 [Result.Error]。 */
    suspend fun check(currentVersion: String): Result = try {
        // Picks by version number, not by feed order: if 1.9.2 is listed before 1.10.0, 1.10.0
        // still wins. An empty feed gives null and so UpToDate.
        val newest = fetchAllReleases().maxWithOrNull { a, b -> compareVersions(a.version, b.version) }
        // Only a strictly newer version counts, so an equal version is UpToDate.
        if (newest != null && compareVersions(newest.version, currentVersion) > 0) {
            Result.UpdateAvailable(ReleaseInfo(newest), currentVersion)
        } else {
            Result.UpToDate(currentVersion)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still cancels instead of turning into an Error
        // result.
        throw e
    } catch (e: Exception) {
        // Covers network failures, bad HTTP status, a blank baseUrl and JSON that does not parse.
        Result.Error(e.message ?: e.javaClass.simpleName)
    }

    /** 全部已发布的版本（草稿除外），按发布源的顺序，新的在前。 */
    suspend fun fetchAllReleases(): List<ReleaseSummary> = withContext(Dispatchers.IO) {
        // Throws when the body is not a JSON array. The results keep the feed's order.
        val releases = JSONArray(get("${feedRoot()}/releases"))
        (0 until releases.length()).map { releases.getJSONObject(it) }
            .filterNot { it.optBoolean("draft") }
            .map { release ->
                val tag = release.getString("tag_name")
                // A release with no assets has no APK, so apkUrl is null and apkSize is 0.
                val assets = release.optJSONArray("assets") ?: JSONArray()
                // Takes the first asset whose name ends in .apk, in any case, and ignores the
                // rest.
                val apk = (0 until assets.length()).map { assets.getJSONObject(it) }
                    .firstOrNull { it.optString("name").endsWith(".apk", ignoreCase = true) }
                // For example, tag "v2.3.0" gives version "2.3.0", while tag "2.3.0" stays as it
                // is. An empty download URL becomes null.
                ReleaseSummary(
                    tag = tag,
                    version = tag.removePrefix("v").removePrefix("V"),
                    name = release.text("name"),
                    body = release.text("body"),
                    publishedAt = release.text("published_at"),
                    apkUrl = apk?.text("browser_download_url")?.ifEmpty { null },
                    apkSize = apk?.optLong("size") ?: 0L,
                )
            }
    }

    /** 作者的公开仓库；拉到后写入 [AuthorReposCache]。 */
    suspend fun fetchAuthorRepos(context: Context): List<RepoSummary> = withContext(Dispatchers.IO) {
        val root = feedRoot()
        // Example: a root of "…/repos/acme/tool" gives owner "acme", and the next line requests
        // "…/users/acme/repos".
        val owner = root.substringAfter("/repos/").substringBefore('/')
        val repos = JSONArray(get("${root.substringBefore("/repos/")}/users/$owner/repos"))
        (0 until repos.length()).map { repos.getJSONObject(it) }
            .map { repo ->
                RepoSummary(
                    name = repo.text("name"),
                    description = repo.text("description"),
                    url = repo.text("html_url"),
                    stars = repo.optInt("stargazers_count"),
                    language = repo.text("language").ifEmpty { null },
                    updatedAt = repo.text("pushed_at").ifEmpty { repo.text("updated_at") },
                )
            }
            .also { AuthorReposCache.write(context, it) }
    }

    /**
     * 把 [release] 的安装包下载到缓存目录，经 [onState] 报告进度；下载完校验大小和安装包结构。
     * 取消时删掉下了一半的文件并回到 [UpdateDownloadState.Idle]。
     */
    suspend fun download(context: Context, release: ReleaseSummary, onState: (UpdateDownloadState) -> Unit) =
        withContext(Dispatchers.IO) {
            // A release without an APK fails at once, without any network call.
            val url = release.apkUrl
            if (url == null) {
                onState(UpdateDownloadState.Failed(Strings.versionHistoryNoApk))
                return@withContext
            }
            // The file is named by tag, so downloading the same release again overwrites the
            // earlier file.
            val file = File(File(context.cacheDir, "updates").apply { mkdirs() }, "${release.tag}.apk")
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                    val body = response.body ?: throw IOException("HTTP ${response.code}")
                    // Uses Content-Length when the server sends a positive one, else the feed's
                    // size. total is 0 when neither is known.
                    val total = body.contentLength().takeIf { it > 0 } ?: release.apkSize
                    val started = System.currentTimeMillis()
                    var downloaded = 0L
                    var lastReport = 0L
                    // An initial state with 0 bytes is sent before any data arrives.
                    onState(UpdateDownloadState.Downloading(0L, total, 0L))
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(64 * 1024)
                            while (true) {
                                // Checks for cancellation before each 64 KiB read, so a cancelled
                                // download stops and reaches the CancellationException branch.
                                ensureActive()
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                downloaded += read
                                val now = System.currentTimeMillis()
                                // Reports at most once per 200 ms. lastReport starts at 0, so the
                                // first chunk always reports.
                                if (now - lastReport >= 200L) {
                                    lastReport = now
                                    // Average bytes per second since the start. For example,
                                    // 3,000,000 bytes after 1,500 ms gives 2,000,000. The divisor
                                    // is at least 1 ms.
                                    val speed = downloaded * 1000L / (now - started).coerceAtLeast(1L)
                                    onState(UpdateDownloadState.Downloading(downloaded, total, speed))
                                }
                            }
                        }
                    }
                }
                // Verification starts only after both streams are closed.
                onState(UpdateDownloadState.Verifying)
                // The size is compared only when the feed gave a positive size.
                if (release.apkSize > 0 && file.length() != release.apkSize) throw IOException(Strings.updateDownloadFailed)
                // Requires a zip archive containing AndroidManifest.xml. A file that is not a zip
                // makes ZipFile throw, which also ends in Failed.
                ZipFile(file).use { it.getEntry("AndroidManifest.xml") ?: throw IOException(Strings.updateDownloadFailed) }
                onState(UpdateDownloadState.Done(file))
            } catch (e: CancellationException) {
                // Removes the partial file, resets the state to Idle and rethrows the cancellation
                // to the caller.
                file.delete()
                onState(UpdateDownloadState.Idle)
                throw e
            } catch (e: Exception) {
                // Any other failure deletes the file and reports Failed with the message. The
                // exception is not rethrown.
                file.delete()
                onState(UpdateDownloadState.Failed(e.message ?: e.javaClass.simpleName))
            }
        }

    /** 逐段比较数字版本号："1.10.0" 比 "1.9.2" 新；缺的段按 0 计。 */
    fun compareVersions(a: String, b: String): Int {
        val left = versionParts(a)
        val right = versionParts(b)
        for (i in 0 until maxOf(left.size, right.size)) {
            // Missing parts count as 0, so "1.2" equals "1.2.0". "1.10.0" against "1.9.2" differs
            // at the second part, where 10 > 9 gives a positive result.
            val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Splits on '.', '-' and '+' and keeps each part's leading digits. "1.2.3-beta4" gives [1, 2,
     * 3, 0] because "beta4" starts with no digit, so it compares equal to "1.2.3". A digit run too
     * large for Int also reads as 0.
     */
    private fun versionParts(version: String): List<Int> =
        version.trim().removePrefix("v").removePrefix("V").split('.', '-', '+')
            .map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    /**
     * Trailing slashes and surrounding whitespace are dropped. A blank value throws IOException
     * with the update-failed text.
     */
    private fun feedRoot(): String = baseUrl.trim().trimEnd('/').ifEmpty { throw IOException(Strings.updateFailed) }

    /**
     * A blocking call; both of its callers run it on Dispatchers.IO. A missing body reads as an
     * empty string, which then fails JSONArray parsing.
     */
    private fun get(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        response.body?.string().orEmpty()
    }

    /** JSON 中缺少或为 null 的字段读作空串 */
    private fun JSONObject.text(key: String): String = if (isNull(key)) "" else optString(key)
}
