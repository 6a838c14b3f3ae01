package com.brimevo.core.agent.todo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The to-do list the agent keeps for one session's task; the screen shows it above the composer. */
class TodoManager {
    data class Item(val content: String, val status: Status) {
        enum class Status { PENDING, IN_PROGRESS, COMPLETED }
    }

    private val _items = MutableStateFlow<List<Item>>(emptyList())
    val items: StateFlow<List<Item>> = _items.asStateFlow()

    fun set(items: List<Item>) {
        _items.value = items
    }

    companion object {
        /** `[ ]`, `[~]` or `[x]` and the item's text, one line per item in the tool's reply. */
        fun formatItem(item: Item): String = when (item.status) {
            Item.Status.PENDING -> "[ ] "
            Item.Status.IN_PROGRESS -> "[~] "
            Item.Status.COMPLETED -> "[x] "
        } + item.content
    }
}
