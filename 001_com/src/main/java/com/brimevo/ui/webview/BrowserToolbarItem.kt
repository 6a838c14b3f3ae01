package com.brimevo.ui.webview

import com.brimevo.data.model.ToolbarButtonVisibility

/** 预览工具栏上的按钮，按排列顺序 */
enum class BrowserToolbarItem {
    BACK, FORWARD, REFRESH, FIND;

    fun isVisible(visibility: ToolbarButtonVisibility): Boolean = when (this) {
        BACK -> visibility.back
        FORWARD -> visibility.forward
        REFRESH -> visibility.refresh
        FIND -> visibility.find
    }
}

/** 页内查找的状态：查找栏是否打开、查找的文字、当前是第几个匹配和匹配总数 */
data class FindState(
    val visible: Boolean = false,
    val query: String = "",
    val activeMatch: Int = 0,
    val matchCount: Int = 0
)
