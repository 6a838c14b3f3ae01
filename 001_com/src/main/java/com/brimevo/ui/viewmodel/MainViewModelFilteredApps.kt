/*
 * Narrows apps by category, then by search text, then sorts them for the home list.
 */
package com.brimevo.ui.viewmodel

import com.brimevo.data.home.AppListSort
import com.brimevo.data.home.sortedWebAppsForHome
import com.brimevo.data.model.WebApp

/**
 * 搜索和分类过滤
 */
internal fun MainViewModel.filteredApps(
    apps: List<WebApp>,
    query: String,
    categoryId: Long?,
    sort: AppListSort,
): List<WebApp> {
    // A null categoryId keeps all apps, and -1 keeps only uncategorized ones; an id of 5 keeps
    // apps whose categoryId is 5.
    val afterCategory = categoryId?.let { targetCategoryId ->
        when (targetCategoryId) {
            -1L -> apps.filter { it.categoryId == null }
            else -> apps.filter { it.categoryId == targetCategoryId }
        }
    } ?: apps
    val afterSearch = if (query.isBlank()) {
        afterCategory
    } else {
        // A non-blank query keeps apps whose name or URL contains it, ignoring case.
        afterCategory.filter { app ->
            app.name.contains(query, ignoreCase = true) ||
                app.url.contains(query, ignoreCase = true)
        }
    }
    return sortedWebAppsForHome(afterSearch, sort)
}
