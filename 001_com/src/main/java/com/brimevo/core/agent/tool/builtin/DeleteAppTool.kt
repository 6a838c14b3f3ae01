/*
 * Deletes one app by id after looking it up, so an unknown id gets an error instead of a silent
 * no-op. It emits no AgentEvent, so the deletion shows only in the tool's reply.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class DeleteAppTool : Tool {
    override val name = "DeleteApp"
    override val description = "Delete one of the user's apps. It can't be undone; ask first unless the user said so."
    override val parametersSchema: JsonElement = jsonSchema {
        integer("appId", "The app id (from ListApps).", required = true)
    }
    override val isReadOnly: Boolean get() = false

    /**
     * asString on a JSON number yields its text, so the id appears as the model sent it.
     */
    override fun activityDescription(args: JsonObject): String? = args.get("appId")?.asString?.let { "Deleting app $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // The lookup comes first so the reply can name the deleted app.
        val appId = args.get("appId")?.asLong ?: return ToolResult.error("DeleteApp: missing appId.")
        val app = ctx.appRepository.getWebApp(appId) ?: return ToolResult.error("DeleteApp: app $appId not found.")
        ctx.appRepository.deleteWebApp(app)
        return ToolResult.ok("Deleted app $appId \"${app.name}\".")
    }
}
