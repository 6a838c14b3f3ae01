/*
 * Turns the model's questions into one ChoiceRequest, suspends on ToolContext.askUser until the
 * user answers or dismisses it, and returns the answers as one "question: answers" line per
 * question. Malformed entries are dropped rather than failing the call, so only input with no
 * usable question ends in an error.
 */
package com.brimevo.core.agent.tool.builtin

import com.brimevo.core.agent.permission.ChoiceRequest
import com.brimevo.core.agent.permission.ChoiceResponse
import com.brimevo.core.agent.tool.Tool
import com.brimevo.core.agent.tool.ToolContext
import com.brimevo.core.agent.tool.ToolResult
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class AskUserTool : Tool {
    override val name = "AskUser"
    override val description = """
        Ask the user one or more questions, each with options to choose from, when a decision is
        theirs to make (style, features, which app). Waits for the answers.
    """.trimIndent()
    override val parametersSchema: JsonElement = jsonSchema {
        array("questions", "The questions.", JsonObject().apply {
            addProperty("type", "object")
            add("properties", JsonObject().apply {
                add("question", JsonObject().apply { addProperty("type", "string") })
                add("options", JsonObject().apply {
                    addProperty("type", "array")
                    add("items", JsonObject().apply { addProperty("type", "string") })
                })
                add("multiSelect", JsonObject().apply { addProperty("type", "boolean") })
            })
        }, required = true)
    }

    override suspend fun execute(args: JsonObject, ctx: ToolContext): ToolResult {
        // An entry needs to be an object with a string question; entries missing either are
        // skipped, so the reply can list fewer questions than the model sent.
        val questions = args.getAsJsonArray("questions")?.mapNotNull { el ->
            val o = el.takeIf { it.isJsonObject }?.asJsonObject ?: return@mapNotNull null
            val text = o.get("question")?.asString ?: return@mapNotNull null
            val options = o.getAsJsonArray("options")?.mapNotNull { opt ->
                when {
                    // An option may be a bare string or an object with a label and an optional
                    // description; objects without a label are dropped, and a question can end up
                    // with no options.
                    opt.isJsonPrimitive -> ChoiceRequest.Option(opt.asString)
                    opt.isJsonObject -> opt.asJsonObject.get("label")?.asString?.let {
                        ChoiceRequest.Option(it, opt.asJsonObject.get("description")?.asString.orEmpty())
                    }
                    else -> null
                }
            }.orEmpty()
            // multiSelect is on only for an explicit JSON true; absent or false means a single
            // choice.
            ChoiceRequest.Question(text, options, multiSelect = o.get("multiSelect")?.asBoolean == true)
        }.orEmpty()
        if (questions.isEmpty()) return ToolResult.error("AskUser: no questions.")
        // zip pairs questions and answers by position and stops at the shorter list; an empty
        // selection prints as "(no answer)", e.g. "Style: (no answer)".
        return when (val answer = ctx.askUser(ChoiceRequest(questions))) {
            ChoiceResponse.Cancelled -> ToolResult.ok("The user dismissed the questions without answering.")
            is ChoiceResponse.Answered -> ToolResult.ok(questions.zip(answer.answers).joinToString("\n") { (q, a) ->
                "${q.text}: ${a.joinToString(", ").ifEmpty { "(no answer)" }}"
            })
        }
    }
}
