/*
 * Fills a lazy list with one task row per filtered task, wiring expand and delete actions to
 * shared state. The single shared expanded id lets at most one row be expanded at a time.
 */
package com.brimevo.ui.screens

import androidx.compose.runtime.MutableState
import com.brimevo.core.ai.LrcTaskManager
import com.brimevo.data.model.LrcTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class TaskListContent(
    private val filteredTasks: List<LrcTask>,
    private val expandedTaskId: MutableState<String?>,
    private val scope: CoroutineScope,
    private val taskManager: LrcTaskManager
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumnScope: LazyListScope) {
        // Task ids serve as item keys, so they must be unique within the list; rows then keep
        // their state when the list changes.
        lazyColumnScope.items(
            items = filteredTasks,
            key = { task -> task.id }
        ) { task ->
            TaskItem(
                task = task,
                isExpanded = expandedTaskId.value == task.id,
                onToggleExpand = ToggleExpandedAction(task, expandedTaskId),
                onDelete = { scope.launch { taskManager.deleteTask(task.id) } }
            )
        }
    }
}
