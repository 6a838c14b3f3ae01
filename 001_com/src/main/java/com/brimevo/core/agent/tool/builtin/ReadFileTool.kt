/*
 * Reads a window of a session text file and numbers each line by its position in the file, adding
 * a note of how many lines remain; binary files are reported by size only.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ReadFileTool : Tool {
    override val name = "ReadFile"
    override val description = "Read a text file of the session project, numbered from line 1; long files in windows."
    override val parametersSchema: JsonElement = jsonSchema {
        string("path", "Path relative to the project root.", required = true)
        integer("offset", "First line to read, from 1.")
        integer("limit", "Most lines to read (default 2000).")
    }

    override fun activityDescription(args: JsonObject): String? = args.get("path")?.asString?.let { "Reading $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        val path = args.get("path")?.asString ?: return ToolResult.error("ReadFile: missing path.")
        // offset is 1-based for the model and clamped to at least 1, then passed 0-based to
        // readTextWindow.
        val offset = (args.get("offset")?.asInt ?: 1).coerceAtLeast(1)
        val window = ctx.files.readTextWindow(ctx.sessionId, path, offset - 1, args.get("limit")?.asInt ?: 2000)
            ?: return ToolResult.error("ReadFile: $path not found.")
        if (window.binary) return ToolResult.ok("$path is a binary file of ${window.totalBytes} bytes.")
        val body = window.lines.withIndex().joinToString("\n") { (i, line) -> "${offset + i}\t$line" }
        // A "+" follows the count when window.remainingCapped is set, e.g. "… 500+ more lines".
        val more = if (window.remainingLines > 0) "\n… ${window.remainingLines}${if (window.remainingCapped) "+" else ""} more lines" else ""
        return ToolResult.ok(body + more)
    }
}
