package com.brimevo.ui.shell

/** 把 [from] 位置的一项移到 [to] 位置，其余项保持相对顺序；返回新列表。 */
fun <T> moveListItem(list: List<T>, from: Int, to: Int): List<T> =
    list.toMutableList().apply { add(to, removeAt(from)) }
