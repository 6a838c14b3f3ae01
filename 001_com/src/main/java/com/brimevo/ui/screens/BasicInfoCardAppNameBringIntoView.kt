/*
 * Suspends while the requester asks its scrollable parents to bring the bound app name field into
 * view.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * 确保应用名称输入框完整进入视口
 */
internal suspend fun basicInfoCardAppNameBringIntoView(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
