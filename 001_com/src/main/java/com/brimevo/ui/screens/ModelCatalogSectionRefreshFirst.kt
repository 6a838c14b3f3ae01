/*
 * A suspend block, launched by the click handler, that calls repo.refresh(true).
 */
package com.brimevo.ui.screens

import com.brimevo.core.ai.ModelsDevRepository
import kotlinx.coroutines.CoroutineScope

fun modelCatalogSectionRefresh(repo: ModelsDevRepository): suspend CoroutineScope.() -> Unit = {
    repo.refresh(true)
}
