/*
 * A suspend block for the refresh-all handler that makes the same refresh(true) call.
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.ModelsDevRepository
import kotlinx.coroutines.CoroutineScope

fun modelCatalogSectionRefreshAll(repo: ModelsDevRepository): suspend CoroutineScope.() -> Unit = {
    repo.refresh(true)
}
