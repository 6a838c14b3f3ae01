/*
 * Deletes one session file and emits a FileChanged event of kind "Delete" carrying the text the
 * file had, so the change can be reviewed with its old content.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DeleteFileTool : Tool {
    override val name = "DeleteFile"
    override val description = "Delete a file of the session project."
    override val parametersSchema: JsonElement = jsonSchema {
        string("path", "Path relative to the project root.", required = true)
    }
    override val isReadOnly: Boolean get() = false

    override fun activityDescription(args: JsonObject): String? = args.get("path")?.asString?.let { "Deleting $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // The leading slash is dropped so "/a.txt" and "a.txt" address the same file.
        val path = args.get("path")?.asString?.trim()?.removePrefix("/") ?: return ToolResult.error("DeleteFile: missing path.")
        // Reading first keeps the old content for the event and also serves as the existence
        // check: when readText returns null, delete is never attempted and the file is reported as
        // not found.
        val before = ctx.files.readText(ctx.sessionId, path)
        if (before == null || !ctx.files.delete(ctx.sessionId, path)) return ToolResult.error("DeleteFile: $path not found.")
        ctx.emit(AgentEvent.FileChanged(path, "Delete", before))
        return ToolResult.ok("Deleted $path.")
    }
}
