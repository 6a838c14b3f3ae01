/*
 * Suspends while the repository refresh runs with its flag set to true.
 */
package com.brimevo.ui.screens

import com.brimevo.core.market.ModuleMarketRepository

/** 触发模块市场强制刷新。 */
internal suspend fun refreshModuleMarket(repo: ModuleMarketRepository) {
    repo.refresh(true)
}
