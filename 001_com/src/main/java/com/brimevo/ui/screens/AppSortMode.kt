package com.brimevo.ui.screens

/**
 * 排序模式
 */
internal enum class AppSortMode {
    /**
     * Used by the app modifier screen's sort chips.
     */
    NAME,    // 按名称
    SIZE,    // 按大小
    RECENT   // 按最近使用
}
