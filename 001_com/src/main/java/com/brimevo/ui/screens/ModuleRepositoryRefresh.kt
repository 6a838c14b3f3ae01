/*
 * Suspends while calling repo.refresh with true each time it is invoked.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.ModuleMarketRepository
import kotlinx.coroutines.CoroutineScope

internal class ModuleRepositoryRefresh(private val repo: ModuleMarketRepository) {
    suspend fun invoke(scope: CoroutineScope) {
        repo.refresh(true)
    }
}
