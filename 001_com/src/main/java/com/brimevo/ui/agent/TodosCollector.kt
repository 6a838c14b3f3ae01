package com.brimevo.ui.agent

import com.brimevo.core.agent.todo.TodoManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class TodosCollector(private val model: AgentViewModel) : FlowCollector<List<TodoManager.Item>> {
    override suspend fun emit(value: List<TodoManager.Item>) {
        model._ui.update { it.copy(todos = value) }
    }
}
