package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class TodoWriteTool : Tool {
    override val name = "TodoWrite"
    override val description = """
        Replace the task's to-do list, shown to the user. Use it for work of three or more steps;
        keep one item in_progress and mark items completed as soon as they are done.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        array("todos", "The whole list, in order.", JsonObject().apply {
            addProperty("type", "object")
            add("properties", JsonObject().apply {
                add("content", JsonObject().apply { addProperty("type", "string") })
                add("status", JsonObject().apply { addProperty("type", "string"); addProperty("description", "pending, in_progress or completed") })
            })
        }, required = true)
    }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        val todos = args.getAsJsonArray("todos") ?: return ToolResult.error("TodoWrite: missing todos.")
        val items = todos.mapNotNull { el ->
            val o = el.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            // Entries that aren't objects or have blank content are dropped silently.
            val content = o.get("content")?.asString?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // Any other status, including a missing one or different casing, becomes PENDING, e.g.
            // "done" or "Completed".
            val status = when (o.get("status")?.asString) {
                "in_progress" -> TodoManager.Item.Status.IN_PROGRESS
                "completed" -> TodoManager.Item.Status.COMPLETED
                else -> TodoManager.Item.Status.PENDING
            }
            TodoManager.Item(content, status)
        }
        ctx.todos.set(items)
        // Two items might come back as "[x] Set up" and "[~] Style" on separate lines.
        return ToolResult.ok(items.joinToString("\n") { TodoManager.formatItem(it) }.ifEmpty { "The list is empty." })
    }
}
