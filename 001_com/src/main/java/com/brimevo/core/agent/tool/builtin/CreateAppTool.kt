/*
 * Creates a home-screen app, either a web app pointing at an http(s) URL or an html app packed
 * from a folder of the session's files by SaveSessionAsAppUseCase. Both branches yield an app id,
 * and the app is read back from the repository before an AppChanged event with created = true is
 * emitted. The event and the reply therefore describe the stored app.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.export.DetectedArtifact
import com.brimevo.core.agent.export.SaveSessionAsAppUseCase
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.brimevo.data.model.AppType
import com.brimevo.data.model.WebApp
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class CreateAppTool : Tool {
    override val name = "CreateApp"
    override val description = """
        Create an app on the user's home screen: type "web" wraps a website URL; type "html"
        packs a folder of this session's project (with its entry HTML file) as a local app.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        string("name", "The app's name.", required = true)
        string("type", "\"web\" or \"html\".", required = true)
        string("url", "For web: the site's URL.")
        string("folder", "For html: the project folder, \"\" for the root.")
        string("entryFile", "For html: the entry file in that folder (default index.html).")
    }
    override val isReadOnly: Boolean get() = false

    override fun activityDescription(args: JsonObject): String? = args.get("name")?.asString?.let { "Creating app $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // Blank names are rejected as well as missing ones.
        val name = args.get("name")?.asString?.takeIf { it.isNotBlank() } ?: return ToolResult.error("CreateApp: missing name.")
        val id = when (args.get("type")?.asString) {
            "web" -> {
                val url = args.get("url")?.asString?.takeIf { it.startsWith("http://") || it.startsWith("https://") }
                    ?: return ToolResult.error("CreateApp: web apps need an http(s) url.")
                ctx.appRepository.createWebApp(WebApp(name = name, url = url, appType = AppType.WEB))
            }
            "html" -> {
                // Leading and trailing slashes are trimmed, so "/site/" and "site" name the same
                // folder; an empty folder means the project root.
                val folder = args.get("folder")?.asString.orEmpty().trim('/')
                val entry = args.get("entryFile")?.asString?.takeIf { it.isNotBlank() } ?: "index.html"
                // The entry is resolved inside the folder, e.g. folder "site" and entry
                // "index.html" give "site/index.html"; a null result or a directory both count as
                // not found.
                if (ctx.files.resolve(ctx.sessionId, if (folder.isEmpty()) entry else "$folder/$entry")?.isFile != true) {
                    return ToolResult.error("CreateApp: $entry not found in the project folder \"$folder\".")
                }
                val artifact = DetectedArtifact(DetectedArtifact.Kind.Html, folder, entry, name)
                // save returns the new app's id, which becomes the value of this branch.
                SaveSessionAsAppUseCase(ctx.androidContext, ctx.files, ctx.appRepository).save(ctx.sessionId, artifact, name, null)
            }
            else -> return ToolResult.error("CreateApp: type must be \"web\" or \"html\".")
        }
        // Reading the app back confirms it was stored and supplies the id, name and type used in
        // the event and reply.
        val app = ctx.appRepository.getWebApp(id) ?: return ToolResult.error("CreateApp: the app was not saved.")
        ctx.emit(AgentEvent.AppChanged(app.id, app.name, app.appType.name, created = true, changedFields = emptyList()))
        return ToolResult.ok("Created app ${app.id}: \"${app.name}\" [${app.appType}].")
    }
}
