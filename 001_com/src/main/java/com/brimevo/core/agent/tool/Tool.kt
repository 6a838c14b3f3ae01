package com.brimevo.core.agent.tool

import android.content.Context
import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.files.ProjectFileManager
import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.todo.TodoManager
import com.brimevo.data.repository.WebAppRepository
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * A function the model may call. [parametersSchema] is the JSON schema of its arguments; a tool
 * that isn't [isReadOnly] asks the user's permission first unless auto-approve is on.
 */
interface Tool {
    val name: String
    val description: String
    val parametersSchema: JsonElement
    val isReadOnly: Boolean get() = true

    /** One line on what a call does, shown while it runs and in the permission dialog. */
    fun activityDescription(args: JsonObject): String? = null

    suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult
}

/** What a tool call returns to the model; [isError] marks a failed call. */
data class ToolResult(val content: String, val isError: Boolean = false) {
    companion object {
        fun ok(content: String) = ToolResult(content)
        fun error(content: String) = ToolResult(content, isError = true)
    }
}

/**
 * What a running tool reaches: the session's files and the app list, the turn's event stream
 * (file and app changes go there for review), the user (choices) and the session's to-do list.
 */
data class ToolContext(
    val androidContext: Context,
    val sessionId: String,
    val files: ProjectFileManager,
    val appRepository: WebAppRepository,
    val todos: TodoManager,
    val emit: suspend (AgentEvent) -> Unit,
    val askUser: suspend (ChoiceRequest) -> ChoiceResponse,
    val progress: suspend (String) -> Unit = {},
)

/** An APK built in a session, listed in the drawer's files tab. */
data class BuiltApkInfo(
    val appId: Long,
    val apkName: String,
    val apkPath: String,
    val sizeBytes: Long,
    val buildMode: String,
) {
    fun formatSize(): String = com.brimevo.ui.components.formatFileSize(sizeBytes)
}
