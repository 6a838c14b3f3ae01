/*
 * Returns whatever AuthorReposCache.read yields for the context, suspending while it runs.
 */
package com.brimevo.ui.screens

import com.brimevo.core.update.AuthorReposCache

internal suspend fun loadCachedAuthorRepos(appContext: android.content.Context) =
    AuthorReposCache.read(appContext)
