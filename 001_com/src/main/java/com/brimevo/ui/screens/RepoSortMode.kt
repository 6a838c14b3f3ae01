/*
 * Two sort modes for repositories, by stars or by recency.
 */
package com.brimevo.ui.screens

/**
 * 仓库排序模式
 */
internal enum class RepoSortMode {
    STARS,
    RECENT
}
