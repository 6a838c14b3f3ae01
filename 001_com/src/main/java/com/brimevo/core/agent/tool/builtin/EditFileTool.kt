/*
 * Replaces an exact substring in one session file and refuses ambiguous edits: old_string must
 * appear, and may appear more than once only when replace_all is set. After writing, it emits
 * FileChanged with the pre-edit text for review.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class EditFileTool : Tool {
    override val name = "EditFile"
    override val description = """
        Replace text in a session file. old_string must match exactly and, unless replace_all is
        set, only once; read the file first.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        string("path", "Path relative to the project root.", required = true)
        string("old_string", "The exact text to replace.", required = true)
        string("new_string", "The text to put in its place.", required = true)
        boolean("replace_all", "Replace every occurrence.")
    }
    override val isReadOnly: Boolean get() = false

    override fun activityDescription(args: JsonObject): String? = args.get("path")?.asString?.let { "Editing $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        val path = args.get("path")?.asString?.trim()?.removePrefix("/") ?: return ToolResult.error("EditFile: missing path.")
        // An empty old_string is rejected, since it would match between every character.
        val old = args.get("old_string")?.asString?.takeIf { it.isNotEmpty() } ?: return ToolResult.error("EditFile: missing old_string.")
        val new = args.get("new_string")?.asString ?: return ToolResult.error("EditFile: missing new_string.")
        val text = ctx.files.readText(ctx.sessionId, path) ?: return ToolResult.error("EditFile: $path not found.")
        // Matches are counted as split pieces minus one, e.g. "a-b-c" split on "-" gives 3 pieces,
        // so 2 matches; "a-" gives ["a", ""], so 1.
        val count = text.split(old).size - 1
        val all = args.get("replace_all")?.asBoolean == true
        when {
            count == 0 -> return ToolResult.error("EditFile: old_string not found in $path.")
            count > 1 && !all -> return ToolResult.error("EditFile: old_string occurs $count times in $path; give more context or set replace_all.")
        }
        // Without replace_all the count is exactly 1 at this point, so replaceFirst changes that
        // single match; with it, every match is replaced.
        ctx.files.writeText(ctx.sessionId, path, if (all) text.replace(old, new) else text.replaceFirst(old, new))
        ctx.emit(AgentEvent.FileChanged(path, "Edit", text))
        // Reads "(1 replacement)" or, for example, "(3 replacements)".
        return ToolResult.ok("Edited $path ($count replacement${if (count > 1) "s" else ""}).")
    }
}
