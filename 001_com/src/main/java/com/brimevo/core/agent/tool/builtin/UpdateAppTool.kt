/*
 * Applies the given changes to one app and stores it only when something differs. Each field is
 * compared with the stored app and copied into updated in turn, and the names of changed fields
 * collect in changed for the reply and the AppChanged event.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class UpdateAppTool : Tool {
    override val name = "UpdateApp"
    override val description = "Change an app's name, URL (web apps) or JavaScript and local storage switches."
    override val parametersSchema: JsonElement = jsonSchema {
        integer("appId", "The app id (from ListApps).", required = true)
        string("name", "New name.")
        string("url", "New URL, for web apps.")
        boolean("javaScriptEnabled", "Run the page's JavaScript.")
        boolean("domStorageEnabled", "Let the page keep local storage.")
    }
    override val isReadOnly: Boolean get() = false

    override fun activityDescription(args: JsonObject): String? = args.get("appId")?.asString?.let { "Updating app $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        val appId = args.get("appId")?.asLong ?: return ToolResult.error("UpdateApp: missing appId.")
        val app = ctx.appRepository.getWebApp(appId) ?: return ToolResult.error("UpdateApp: app $appId not found.")
        val changed = ArrayList<String>()
        var updated = app
        // Blank names and urls are ignored, and values equal to the stored ones are not counted,
        // so resending the current name reports nothing to change.
        args.get("name")?.asString?.takeIf { it.isNotBlank() && it != app.name }?.let { updated = updated.copy(name = it); changed += "name" }
        args.get("url")?.asString?.takeIf { it.isNotBlank() && it != app.url }?.let { updated = updated.copy(url = it); changed += "url" }
        // The comparison uses the stored config, but the copy starts from updated's config, so a
        // javaScriptEnabled change survives the domStorageEnabled copy below.
        args.get("javaScriptEnabled")?.asBoolean?.takeIf { it != app.webViewConfig.javaScriptEnabled }?.let {
            updated = updated.copy(webViewConfig = updated.webViewConfig.copy(javaScriptEnabled = it)); changed += "javaScriptEnabled"
        }
        args.get("domStorageEnabled")?.asBoolean?.takeIf { it != app.webViewConfig.domStorageEnabled }?.let {
            updated = updated.copy(webViewConfig = updated.webViewConfig.copy(domStorageEnabled = it)); changed += "domStorageEnabled"
        }
        // With no real change, nothing is written and no event is emitted.
        if (changed.isEmpty()) return ToolResult.ok("Nothing to change on app $appId.")
        // updatedAt is stamped only on an actual write.
        ctx.appRepository.updateWebApp(updated.copy(updatedAt = System.currentTimeMillis()))
        // The event carries the new name but the stored app's type, which this tool can't change.
        ctx.emit(AgentEvent.AppChanged(app.id, updated.name, app.appType.name, created = false, changedFields = changed))
        return ToolResult.ok("Updated app $appId: ${changed.joinToString()}.")
    }
}
