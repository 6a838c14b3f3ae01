/*
 * Exposes cache clearing as an agent tool: execute reads appId from the JSON arguments, loads the
 * app through the context's repository and passes it, with the Android context, to
 * AppCacheCleaner. The returned figures become the text of the result. A missing or unknown id
 * returns an error result before anything is cleared.
 */
package com.brimevo.core.agent.tool.builtin

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.brimevo.core.appcache.AppCacheCleaner

class ClearAppCacheTool : Tool {
    override val name = "ClearAppCache"
    override val description = """
        Clear one app's host-side caches: the incremental APK build cache entry (usually
        the largest disk consumer, regenerated on the next build), the app's WebView
        origin storage (site localStorage/IndexedDB, so the site starts fresh) and the
        shared WebView HTTP cache. Cookies, app configuration and exported APKs are kept.
        Use it to free disk space or to reset a site's local data before retesting.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        integer("appId", "The app id (from ListApps).", required = true)
    }

    /**
     * Reports false because running the tool deletes stored data.
     */
    override val isReadOnly: Boolean
        get() = false

    /**
     * Returns null when appId is absent; otherwise the id is used as given, so 42 gives "Clearing
     * cache for app 42".
     */
    override fun activityDescription(args: JsonObject): String? =
        args.get("appId")?.asString
            ?.let { "Clearing cache for app $it" }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        val appId = args.get("appId")?.asLong
            ?: return ToolResult.error("ClearAppCache: missing appId.")
        val app = ctx.appRepository.getWebApp(appId)
            ?: return ToolResult.error("ClearAppCache: app $appId not found.")

        // The freedBytesText and originsCleared values on the result supply the success message.
        val result = AppCacheCleaner.clearForApp(ctx.androidContext, app)
        return ToolResult.ok(
            "Cleared caches for \"${app.name}\": freed ${result.freedBytesText}, " +
                "${result.originsCleared} site storage origin(s) reset. The build cache " +
                "is regenerated on the next build."
        )
    }
}
