/*
 * Wraps a back callback as a composable lambda that renders an IconButton, so a top bar can take
 * it directly as its navigation-icon slot.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * 顶栏返回按钮
 *
 * Compose 执行层级：invoke -> 输出 IconButton(onClick=..., content={ Icon(...) }) 到屏幕上。
 */
internal class BackNavigationIcon(
    private val onBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$CreateHtmlAppScreenKt`.`lambda-2`
        )
    }
}
