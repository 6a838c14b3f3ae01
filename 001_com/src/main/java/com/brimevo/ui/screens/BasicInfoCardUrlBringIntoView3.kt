/*
 * Suspends until the requester has asked its scrollable parents to reveal the bound URL input
 * area.
 */
package com.brimevo.ui.screens

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * 确保应用网址输入区域完整进入视口
 */
internal suspend fun basicInfoCardUrlBringIntoView3(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
