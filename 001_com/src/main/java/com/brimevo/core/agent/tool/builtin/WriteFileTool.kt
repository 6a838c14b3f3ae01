/*
 * Writes a whole file into the session project and emits FileChanged, labelled "Write" for a new
 * file and "Edit" for an existing one, with the old text for review.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class WriteFileTool : Tool {
    override val name = "WriteFile"
    override val description = "Create or overwrite a text file in the session project with the whole content."
    override val parametersSchema: JsonElement = jsonSchema {
        string("path", "Path relative to the project root, e.g. \"index.html\".", required = true)
        string("content", "The file's full text.", required = true)
    }
    override val isReadOnly: Boolean get() = false

    override fun activityDescription(args: JsonObject): String? = args.get("path")?.asString?.let { "Writing $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // Surrounding spaces and a leading slash are removed; a path that is empty after that is
        // an error.
        val path = args.get("path")?.asString?.trim()?.removePrefix("/")?.takeIf { it.isNotEmpty() }
            ?: return ToolResult.error("WriteFile: missing path.")
        val content = args.get("content")?.asString ?: return ToolResult.error("WriteFile: missing content.")
        // Read before writing so the event can carry the previous content; null makes the change
        // count as a new file.
        val before = ctx.files.readText(ctx.sessionId, path)
        // A false from writeText is reported as a path outside the project, and no event is
        // emitted.
        if (!ctx.files.writeText(ctx.sessionId, path, content)) return ToolResult.error("WriteFile: $path is outside the project.")
        ctx.emit(AgentEvent.FileChanged(path, if (before == null) "Write" else "Edit", before))
        // lines() counts empty content as 1 line and a trailing newline as an extra empty line,
        // e.g. "a\nb\n" reports 3.
        return ToolResult.ok("Wrote $path (${content.lines().size} lines).")
    }
}
