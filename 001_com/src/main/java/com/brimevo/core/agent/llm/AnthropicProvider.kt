/*
 * Builds a streamed Messages request from a ChatRequest and turns the server-sent events of the
 * reply into LlmEvents through sseFlow. System messages are joined into the top-level system
 * field. The rest go through toMessages, which merges consecutive same-role turns into one message
 * of content blocks. While streaming, tools and inputs, keyed by content-block index, collect each
 * tool-use block's id, name and JSON pieces between its start and stop events, and stop keeps the
 * stop_reason for the Done event that finish sends. parseArgs turns stored tool-call arguments
 * back into an input object.
 */
package com.brimevo.core.agent.llm

import android.util.Base64
import com.brimevo.data.model.AiProvider
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow

/**
 * Anthropic Messages API (`/v1/messages`, streamed): content blocks of text, thinking and tool use
 * become [LlmEvent]s; tool results go back as `tool_result` blocks of a user message.
 */
class AnthropicProvider : LlmProvider {

    /**
     * Matches only the ANTHROPIC provider; LlmProviders tries this before falling back to the
     * OpenAI-compatible one.
     */
    override fun supports(provider: AiProvider): Boolean = provider == AiProvider.ANTHROPIC

    override fun chatStream(req: ChatRequest): Flow<LlmEvent> {
        val body = JsonObject().apply {
            addProperty("model", req.model.id)
            // The output cap is fixed at 8192 tokens whatever the model, since the Messages API
            // requires max_tokens.
            addProperty("max_tokens", 8192)
            addProperty("stream", true)
            addProperty("temperature", req.temperature)
            // All system messages, joined by a blank line, go into the top-level system field
            // because the messages array holds only user and assistant turns. For example, "A" and
            // "B" become "A\n\nB", and a blank result leaves the field out.
            req.messages.filter { it.role == LlmMessage.Role.SYSTEM }.joinToString("\n\n") { it.content }
                .takeIf { it.isNotBlank() }?.let { addProperty("system", it) }
            add("messages", toMessages(req.messages.filter { it.role != LlmMessage.Role.SYSTEM }))
            // Tools are declared only when the request allows them and has some; with useTools
            // false the model is given none.
            if (req.useTools && req.tools.isNotEmpty()) {
                add("tools", JsonArray().apply {
                    req.tools.forEach { tool ->
                        add(JsonObject().apply {
                            addProperty("name", tool.name)
                            addProperty("description", tool.description)
                            add("input_schema", tool.parametersSchema)
                        })
                    }
                })
            }
        }
        // block index -> (id, name) of the tool-use blocks; their input arrives as JSON pieces.
        val tools = HashMap<Int, Pair<String, String>>()
        // Per block index, the concatenated partial_json pieces of that block's tool input.
        val inputs = HashMap<Int, StringBuilder>()
        // The last stop_reason from a message_delta. At finish it gives TOOL_CALLS when it is
        // tool_use or when any tool block was seen, STOP when none arrived, and otherwise passes
        // through unchanged, e.g. end_turn.
        var stop: String? = null
        // The key's base URL, or its provider's, plus /v1/messages; sseFlow adds the x-api-key and
        // version headers through applyAuth.
        val url = HttpHelpers.joinUrl(HttpHelpers.baseUrl(req.apiKey), "/v1/messages")
        // Returning true keeps reading and false stops. Data that doesn't parse as a JSON object
        // is skipped, and an event without an index uses -1.
        return sseFlow(url, req.apiKey, body, handle = { _, data ->
            val obj = runCatching { JsonParser.parseString(data).asJsonObject }.getOrNull() ?: return@sseFlow true
            val index = obj.get("index")?.asInt ?: -1
            when (obj.text("type")) {
                "content_block_start" -> obj.getAsJsonObject("content_block")?.let { block ->
                    if (block.text("type") == "tool_use") {
                        // A tool-use block without an id gets one built from its index, e.g.
                        // toolu_2 for block 2, so its begin, args and end events share one id.
                        val id = block.text("id") ?: "toolu_$index"
                        tools[index] = id to block.text("name").orEmpty()
                        trySend(LlmEvent.ToolCallBegin(id, block.text("name").orEmpty()))
                    }
                }
                "content_block_delta" -> obj.getAsJsonObject("delta")?.let { d ->
                    d.text("text")?.let { trySend(LlmEvent.TextDelta(it)) }
                    // Text, thinking and input JSON are checked independently, so a delta carrying
                    // more than one of them sends an event for each.
                    d.text("thinking")?.let { trySend(LlmEvent.ThinkingDelta(it)) }
                    // Input pieces are stored for any index, but an args event goes out only when
                    // that index was opened as a tool-use block.
                    d.text("partial_json")?.let { part ->
                        inputs.getOrPut(index) { StringBuilder() }.append(part)
                        tools[index]?.let { trySend(LlmEvent.ToolCallArgsDelta(it.first, part)) }
                    }
                }
                "content_block_stop" -> tools[index]?.let { (id, name) ->
                    trySend(LlmEvent.ToolCallEnd(id, name, inputs[index]?.toString().orEmpty().ifBlank { "{}" }))
                }
                "message_delta" -> obj.getAsJsonObject("delta")?.text("stop_reason")?.let { stop = it }
                "error" -> {
                    val err = obj.getAsJsonObject("error")
                    // Only an overloaded_error is marked recoverable. Without an error message,
                    // the raw event data becomes the text.
                    trySend(LlmEvent.Error(err?.text("message") ?: data, recoverable = err?.text("type") == "overloaded_error"))
                    // Stops reading after an error event; sseFlow still runs finish afterwards, so
                    // a Done follows the Error.
                    return@sseFlow false
                }
            }
            true
        }, finish = {
            trySend(LlmEvent.Done(if (stop == "tool_use" || tools.isNotEmpty()) FinishReason.TOOL_CALLS else stop ?: FinishReason.STOP))
        })
    }

    /** User and tool messages both go as the user role; consecutive ones share one message. */
    private fun toMessages(messages: List<LlmMessage>): JsonArray {
        val out = JsonArray()
        var last: JsonObject? = null
        for (m in messages) {
            // Only ASSISTANT maps to assistant. USER and TOOL both become user, which lets tool
            // results sit in user turns as the API expects.
            val role = if (m.role == LlmMessage.Role.ASSISTANT) "assistant" else "user"
            val blocks = JsonArray()
            // A TOOL message becomes one tool_result block answering its toolCallId; its images
            // and tool calls are not sent.
            if (m.role == LlmMessage.Role.TOOL) {
                blocks.add(JsonObject().apply {
                    addProperty("type", "tool_result")
                    addProperty("tool_use_id", m.toolCallId)
                    addProperty("content", m.content)
                })
            } else {
                // Blank text is left out, so an assistant turn with only tool calls carries only
                // tool_use blocks.
                if (m.content.isNotBlank()) blocks.add(JsonObject().apply { addProperty("type", "text"); addProperty("text", m.content) })
                m.images.forEach { img ->
                    blocks.add(JsonObject().apply {
                        addProperty("type", "image")
                        add("source", JsonObject().apply {
                            addProperty("type", "base64")
                            addProperty("media_type", img.mimeType)
                            // NO_WRAP keeps the base64 data on one line with no line breaks.
                            addProperty("data", Base64.encodeToString(img.bytes, Base64.NO_WRAP))
                        })
                    })
                }
                m.toolCalls.forEach { call ->
                    blocks.add(JsonObject().apply {
                        addProperty("type", "tool_use")
                        addProperty("id", call.id)
                        addProperty("name", call.name)
                        // Arguments that aren't a JSON object go as an empty object via parseArgs.
                        add("input", parseArgs(call.argumentsJson))
                    })
                }
            }
            // A message with the same role as the previous one adds its blocks to that message.
            // For example, assistant, tool, tool, user gives two messages: the assistant one, and
            // one user message with two tool_result blocks followed by the text block.
            if (last != null && last.get("role").asString == role) {
                last.getAsJsonArray("content").addAll(blocks)
            } else {
                // last always points at the newest message, so the role check compares with the
                // message just before.
                last = JsonObject().apply { addProperty("role", role); add("content", blocks) }
                out.add(last)
            }
        }
        return out
    }
}

/** Tool arguments as a JSON object; anything else gives an empty one. */
internal fun parseArgs(json: String): JsonElement =
    runCatching { JsonParser.parseString(json) }.getOrNull()?.takeIf { it.isJsonObject } ?: JsonObject()
