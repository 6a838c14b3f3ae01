/*
 * Narrows home-screen app summaries by category, then by a case-insensitive match on name or URL,
 * and hands the rest to sortedSummariesForHome for ordering.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.home.AppListSort
import com.brimevo.data.home.sortedSummariesForHome

/** 按分类ID / 搜索关键词过滤 + 排序 */
fun filteredSummaries(
    list: List<WebAppSummary>,
    searchQuery: String,
    categoryFilterId: Long?,
    sort: AppListSort
): List<WebAppSummary> {
    var result = list

    // 分类过滤（-1 表示未分类）
    if (categoryFilterId != null) {
        // A null id skips this step; -1 keeps only summaries with no category; any other id must
        // match exactly.
        result = if (categoryFilterId == -1L) {
            result.filter { it.categoryId == null }
        } else {
            result.filter { it.categoryId == categoryFilterId }
        }
    }

    // 搜索过滤
    if (searchQuery.isNotBlank()) {
        // Whitespace-only queries filter nothing; for example "MAIL" keeps a summary named
        // "Gmail".
        result = result.filter { summary ->
            summary.name.contains(searchQuery, ignoreCase = true) ||
                    summary.url.contains(searchQuery, ignoreCase = true)
        }
    }

    return sortedSummariesForHome(result, sort)
}
