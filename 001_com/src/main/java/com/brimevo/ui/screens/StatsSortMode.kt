package com.brimevo.ui.screens

/** 应用统计排序模式 */
internal enum class StatsSortMode {
    LAUNCHES,   // 按启动次数
    TIME,       // 按使用时长
    RECENT      // 按最近使用
}
