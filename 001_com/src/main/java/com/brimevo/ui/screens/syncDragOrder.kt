/*
 * After a drag ends, discards the overlay order if it already matches the source id order or holds
 * a different id set.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.State
import com.brimevo.data.dao.WebAppSummary

/**
 * 拖拽结束后对齐叠加顺序与源列表：
 * 叠加顺序已与源 id 序一致，或源列表成员发生变化（增删）时，废弃叠加重排。
 */
internal fun HomeListDragState.syncDragOrder(apps: State<List<WebAppSummary>>) {
    val cur = order ?: return
    if (id != null) return // 拖动进行中仅做完成后对齐，不在中途回弹
    val src = apps.value.map { it.id }
    // For example, overlay [a,c,b] over source [a,b,c] is kept, while source [a,b] drops it.
    if (cur.map { it.id } == src || cur.map { it.id }.toSet() != src.toSet()) {
        order = null
    }
}
