/*
 * Compose-observable state for a repo list: load sets refreshing, fetches off the main thread,
 * then stores either the list or an error message, and always clears both busy flags.
 */
package com.brimevo.ui.screens

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brimevo.core.update.UpdateChecker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 「浏览作者仓库」对话框的状态机。把"加载/刷新/错误"收拢成一个机,对话框本身保持无状态视图。
 * 拉取走 Dispatchers.IO。
 */
internal class AuthorReposState {
    var repos by mutableStateOf<List<UpdateChecker.RepoSummary>>(emptyList())
    /** 首次拉取中,加载结束后置为 false */
    var loading by mutableStateOf(true)
    /** 刷新中 */
    var refreshing by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    suspend fun load(context: Context) {
        refreshing = true
        error = null
        try {
            repos = withContext(Dispatchers.IO) { UpdateChecker.fetchAuthorRepos(context) }
        } catch (e: Exception) {
            // Rethrow cancellation so the caller's coroutine is cancelled instead of it being
            // reported as an error.
            if (e is CancellationException) throw e
            error = e.message ?: e.javaClass.simpleName
        } finally {
            // Runs on success and failure alike; on failure repos keeps its previous list.
            loading = false
            refreshing = false
        }
    }
}
