/*
 * Holds two slots that page content can fill to customise the toolbar. Both are Compose state, so
 * BrowserChromeBar updates when either one is set or cleared.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * 页面外的浏览器外壳（工具栏）。页面内容可以接管它的刷新按钮：[refreshAction] 不为 null 时，
 * 刷新按钮与下拉刷新调用它而不是重新加载页面。
 */
class BrowserChromeHost {
    var refreshAction: (() -> Unit)? by mutableStateOf(null)

    /** 工具栏最前面的按钮（例如多网页应用从站点回到首页）；为 null 时工具栏显示它自己的退出按钮 */
    var leadingAction: BrowserChromeAction? by mutableStateOf(null)
}

/** 浏览器外壳上的一个按钮 */
class BrowserChromeAction(val icon: ImageVector, val label: String, val onClick: () -> Unit)
