/*
 * Saves the model's markdown plan under plans/ in the session files and emits PlanSubmitted with
 * its path and text; the reply tells the model to stop and wait for the user.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.engine.AgentEvent
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SubmitPlanTool : Tool {
    override val name = "SubmitPlan"
    override val description = """
        In plan mode: save the finished plan (markdown) and hand it to the user for review. Stop
        after calling it; the user approves the plan or asks for changes.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        string("title", "A short title; it names the plan file.", required = true)
        string("plan", "The plan in markdown.", required = true)
    }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // Blank plans are rejected before anything is written.
        val plan = args.get("plan")?.asString?.takeIf { it.isNotBlank() } ?: return ToolResult.error("SubmitPlan: the plan is empty.")
        // Lowercases the title, turns each run of characters that are neither letters nor digits
        // into one hyphen, trims edge hyphens and keeps 40 characters, e.g. "My App: v2!" becomes
        // "my-app-v2"; an empty result falls back to "plan".
        val slug = args.get("title")?.asString.orEmpty().lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), "-").trim('-').take(40).ifEmpty { "plan" }
        val path = "plans/$slug.md"
        ctx.files.writeText(ctx.sessionId, path, plan)
        ctx.emit(AgentEvent.PlanSubmitted(path, plan))
        return ToolResult.ok("Saved the plan as $path for the user's review. Stop here and wait.")
    }
}
