package com.brimevo.ui.shell

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * 页面外的浏览器外壳（工具栏）。页面内容可以接管它的刷新按钮：[refreshAction] 不为 null 时，
 * 刷新按钮与下拉刷新调用它而不是重新加载页面。
 */
class BrowserChromeHost {
    var refreshAction: (() -> Unit)? by mutableStateOf(null)
}
