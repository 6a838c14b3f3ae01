package com.brimevo.ui.screens

/** 应用统计排序模式 */
private enum class StatsSortMode {
    /**
     * The enum is file-private, so only this file can use these modes.
     */
    LAUNCHES,   // 按启动次数
    TIME,       // 按使用时长
    RECENT      // 按最近使用
}
