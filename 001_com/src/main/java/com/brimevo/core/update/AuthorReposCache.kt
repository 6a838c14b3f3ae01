/*
 * Keeps the repo list as a JSON array in the cache directory. UpdateChecker.fetchAuthorRepos
 * writes it after every successful fetch, and read returns it for display.
 */
package com.brimevo.core.update

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** 上次拉到的作者仓库列表，存在缓存目录，打开关于页时先显示它。 */
object AuthorReposCache {

    private fun file(context: Context) = File(context.cacheDir, "author_repos.json")

    /** 没有缓存或读不出时为 null */
    suspend fun read(context: Context): List<UpdateChecker.RepoSummary>? = withContext(Dispatchers.IO) {
        runCatching {
            // Any failure ends as null. That covers a missing file, bad JSON, or a file holding
            // JSON null, where fromJson returns null and toList throws.
            Gson().fromJson(file(context).readText(), Array<UpdateChecker.RepoSummary>::class.java).toList()
        }.getOrNull()
    }

    fun write(context: Context, repos: List<UpdateChecker.RepoSummary>) {
        // Writes on the calling thread with no error handling. fetchAuthorRepos calls it inside
        // its IO context, so a failed write reaches that caller.
        file(context).writeText(Gson().toJson(repos))
    }
}
