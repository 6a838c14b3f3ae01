/*
 * Click handlers that start a repository refresh in the given scope without blocking the caller.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.ModelsDevRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The inner call resolves to the one-argument overload that returns the suspend block, not to this
 * function.
 */
internal fun modelCatalogSectionRefresh(scope: CoroutineScope, repo: ModelsDevRepository): () -> Unit = {
    scope.launch(block = modelCatalogSectionRefresh(repo))
}

internal fun modelCatalogSectionRefreshAll(scope: CoroutineScope, repo: ModelsDevRepository): () -> Unit = {
    scope.launch(block = modelCatalogSectionRefreshAll(repo))
}
