/*
 * Lists the user's apps as "id: name [type] url" lines, taking one snapshot of the repository's
 * app flow and filtering it by name.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first

class ListAppsTool : Tool {
    override val name = "ListApps"
    override val description = "List the user's apps: id, name, type and URL."
    override val parametersSchema: JsonElement = jsonSchema {
        string("query", "Only apps whose name contains this text.")
    }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // A missing query becomes empty, and every name contains "", so all apps are listed.
        val query = args.get("query")?.asString.orEmpty()
        val apps = ctx.appRepository.allWebApps.first().filter { it.name.contains(query, ignoreCase = true) }
        if (apps.isEmpty()) return ToolResult.ok("No apps.")
        // trimEnd drops the trailing space when an app's url is empty.
        return ToolResult.ok(apps.joinToString("\n") { "${it.id}: ${it.name} [${it.appType}] ${it.url}".trimEnd() })
    }
}
