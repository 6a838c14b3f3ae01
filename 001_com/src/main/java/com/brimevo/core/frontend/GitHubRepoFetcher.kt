package com.brimevo.core.frontend

import android.content.Context
import com.brimevo.core.i18n.Strings
import com.brimevo.util.SafeZip
import com.brimevo.util.ZipProjectImporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream

/** 从 GitHub 取得的项目 */
typealias GitHubFetchResult = GitHubRepoFetcher.GitHubRepoResult

/**
 * 取得 GitHub 仓库：解析仓库地址（可带 /tree/<分支>/<子目录>），经 [apiBase] 的 zipball 接口下载分支的
 * 压缩包，解压到 cacheDir/github_import/<时间戳>/。
 */
class GitHubRepoFetcher(
    private val context: Context,
    private val apiBase: String = DEFAULT_API_BASE,
) {
    /** @param localPath 项目（或其子目录）在本机的路径 */
    data class GitHubRepoResult(val owner: String, val repo: String, val branch: String?, val localPath: String)

    private val client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(120, TimeUnit.SECONDS).build()

    /** [branch] 为 null 时用地址中的分支，再没有就是仓库的默认分支；[subPath] 是仓库中的子目录 */
    suspend fun fetch(url: String, branch: String?, subPath: String?): Result<GitHubRepoResult> = withContext(Dispatchers.IO) {
        runCatching {
            val match = REPO_URL.find(url.trim()) ?: throw IOException("${Strings.githubFetchFailed}: $url")
            val (owner, repo) = match.destructured
            val pathParts = match.groupValues[3].split('/').filter { it.isNotEmpty() }
            val ref = branch ?: pathParts.getOrNull(1)?.takeIf { pathParts[0] == "tree" }
            val path = subPath ?: pathParts.drop(2).joinToString("/").takeIf { ref != null && branch == null && it.isNotEmpty() }
            val request = Request.Builder()
                .url(apiBase.trimEnd('/') + "/repos/$owner/${repo.removeSuffix(".git")}/zipball" + (ref?.let { "/$it" } ?: ""))
                .header("Accept", "application/vnd.github+json")
                .build()
            val target = File(File(context.cacheDir, "github_import"), System.nanoTime().toString())
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("${Strings.githubFetchFailed} (HTTP ${response.code})")
                ZipInputStream(response.body!!.byteStream()).use { SafeZip.extractAll(it, target) }
            }
            val root = ZipProjectImporter.projectRoot(target)
            val dir = path?.let { File(root, it.trim('/')) } ?: root
            if (!dir.isDirectory) throw IOException("${Strings.frontendProjectDirNotFound}: ${path.orEmpty()}")
            GitHubRepoResult(owner, repo.removeSuffix(".git"), ref, dir.absolutePath)
        }
    }

    companion object {
        const val DEFAULT_API_BASE = "https://api.github.com"
        private val REPO_URL = Regex("""github\.com[/:]([^/\s]+)/([^/\s?#]+)((?:/[^\s?#]*)?)""")
    }
}
