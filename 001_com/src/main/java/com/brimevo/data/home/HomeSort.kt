/*
 * Orders home-list rows, either summaries or full apps, by the chosen AppListSort through one
 * generic comparator that receives field getters.
 */
package com.brimevo.data.home

import com.brimevo.data.dao.WebAppSummary
import com.brimevo.data.model.WebApp

/**
 * 首页应用列表的排序方式
 */
enum class AppListSort {
    /** 最近更新在前 */
    UPDATED,
    /** 最近创建在前 */
    CREATED,
    /** 按名称（不分大小写） */
    NAME,
    /** 拖动排出的顺序（homeSortIndex），同序号时最近更新在前 */
    CUSTOM
}

/** 按 [sort] 排列首页列表行；相同时 id 大的（较新的）在前 */
fun sortedSummariesForHome(list: List<WebAppSummary>, sort: AppListSort): List<WebAppSummary> =
    list.sortedWith(homeOrder(sort, { it.name }, { it.createdAt }, { it.updatedAt }, { it.homeSortIndex }, { it.id }))

/** 与 [sortedSummariesForHome] 相同的顺序排列完整的应用 */
fun sortedWebAppsForHome(list: List<WebApp>, sort: AppListSort): List<WebApp> =
    list.sortedWith(homeOrder(sort, { it.name }, { it.createdAt }, { it.updatedAt }, { it.homeSortIndex }, { it.id }))

/**
 * The getter lambdas let WebAppSummary and WebApp share one ordering. Every mode ends with id
 * descending, so ties resolve the same way for both lists.
 */
private fun <T> homeOrder(
    sort: AppListSort,
    name: (T) -> String,
    createdAt: (T) -> Long,
    updatedAt: (T) -> Long,
    homeSortIndex: (T) -> Int,
    id: (T) -> Long
): Comparator<T> = when (sort) {
    // Apps with the same updatedAt then fall to the larger id first.
    AppListSort.UPDATED -> compareByDescending(updatedAt)
    AppListSort.CREATED -> compareByDescending(createdAt)
    // "apple", "Banana", "cherry" sort in that order, whatever their case.
    AppListSort.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER, name)
    // Lower index first; apps sharing an index are ordered newest update first, then by id.
    AppListSort.CUSTOM -> compareBy(homeSortIndex).thenByDescending(updatedAt)
}.thenByDescending(id)
