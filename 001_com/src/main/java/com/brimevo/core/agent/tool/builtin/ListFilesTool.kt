/*
 * Lists the session's files with their sizes in bytes, optionally only those whose relative path
 * starts with a given prefix.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ListFilesTool : Tool {
    override val name = "ListFiles"
    override val description = "List the files of this session's project folder with their sizes."
    override val parametersSchema: JsonElement = jsonSchema {
        string("prefix", "Only paths starting with this folder, e.g. \"src/\".")
    }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // The prefix is matched as plain text, not as a folder: "src" also matches "srcold/x". A
        // leading slash is dropped to fit the relative paths.
        val prefix = args.get("prefix")?.asString.orEmpty().removePrefix("/")
        val files = ctx.files.listAll(ctx.sessionId).filter { it.relativePath.startsWith(prefix) }
        if (files.isEmpty()) return ToolResult.ok("No files.")
        return ToolResult.ok(files.joinToString("\n") { "${it.relativePath} (${it.sizeBytes} bytes)" })
    }
}
