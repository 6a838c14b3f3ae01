package com.brimevo.ui.screens

/**
 * 排序模式
 */
private enum class AppSortMode {
    /**
     * Private to this file, so other files cannot use these modes.
     */
    NAME,    // 按名称
    SIZE,    // 按大小
    RECENT   // 按最近使用
}
