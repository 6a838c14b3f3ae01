/*
 * Starts a repository fetch from the current url, branch and sub-path text states, trimming each
 * one, and passes a successful result to the onFetched callback.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.frontend.GitHubRepoFetcher
import kotlinx.coroutines.CoroutineScope

class GitHubImportFetch(
    private val fetcher: GitHubRepoFetcher,
    private val onFetched: (GitHubRepoFetcher.GitHubRepoResult) -> Unit,
    private val url: MutableState<String>,
    private val branch: MutableState<String>,
    private val subPath: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The states are read when the fetch runs, so it uses whatever was typed last.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A blank branch or sub-path is passed as null
        val value = fetcher.fetch(url.value.trim(), branch.value.trim().takeIf { it.isNotBlank() }, subPath.value.trim().takeIf { it.isNotBlank() })
        // Only a successful result reaches onFetched; a failed fetch triggers no callback here.
        value.onSuccess { onFetched(it) }
    }
}
