/*
 * Suspends while the given repo state loads itself using the context.
 */
package com.brimevo.ui.screens

internal suspend fun loadAuthorRepoState(repoState: AuthorReposState, appContext: android.content.Context) {
    repoState.load(appContext)
}
