/*
 * Top-bar navigation icon that renders a single IconButton and calls the supplied onBack callback
 * when it is tapped.
 */
package com.brimevo.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * TopBar 返回图标 Content lambda 提取。
 */
class TopBarBackIconContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = `ComposableSingletons$HtmlCodingScreenKt`.`lambda-1`
        )
    }
}
