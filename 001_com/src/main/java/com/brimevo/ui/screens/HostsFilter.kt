package com.brimevo.ui.screens

/**
 * 规则来源筛选
 */
enum class HostsFilter {
    /**
     * Declaration order fixes the ordinals: ALL 0, DOWNLOADED 1, NOT_DOWNLOADED 2.
     */
    ALL,           // 全部
    DOWNLOADED,    // 已下载
    NOT_DOWNLOADED // 未下载
}
