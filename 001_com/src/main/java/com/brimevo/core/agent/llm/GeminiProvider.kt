/*
 * Builds a streamGenerateContent request from a ChatRequest and turns the first candidate of each
 * server-sent chunk into LlmEvents through sseFlow. System messages become systemInstruction.
 * toContents maps the other messages to user and model contents and merges consecutive same-role
 * turns. A function call arrives whole within one part, so its begin, args and end events are sent
 * together. Its id is numbered by the calls counter. That count and the last finishReason decide
 * the Done reason that finish sends, and ThoughtSignatures reads and writes the signature that
 * travels with each call.
 */
package com.brimevo.core.agent.llm

import android.util.Base64
import com.brimevo.data.model.AiProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow

/**
 * Gemini (`models/<id>:streamGenerateContent?alt=sse`): text, thought and function-call parts
 * become [LlmEvent]s. Function calls arrive whole, with the thought signature that must go back
 * with them on the next request.
 */
class GeminiProvider : LlmProvider {

    /**
     * Matches only the GOOGLE provider.
     */
    override fun supports(provider: AiProvider): Boolean = provider == AiProvider.GOOGLE

    override fun chatStream(req: ChatRequest): Flow<LlmEvent> {
        val body = JsonObject().apply {
            // System texts join with a blank line into a single text part; if the result is blank,
            // no systemInstruction is sent.
            req.messages.filter { it.role == LlmMessage.Role.SYSTEM }.joinToString("\n\n") { it.content }
                .takeIf { it.isNotBlank() }?.let { sys ->
                    add("systemInstruction", JsonObject().apply { add("parts", JsonArray().apply { add(textPart(sys)) }) })
                }
            add("contents", toContents(req.messages.filter { it.role != LlmMessage.Role.SYSTEM }))
            // Only temperature goes into generationConfig; no output cap is set here.
            add("generationConfig", JsonObject().apply { addProperty("temperature", req.temperature) })
            // All tools share one tools entry as a single functionDeclarations list.
            if (req.useTools && req.tools.isNotEmpty()) {
                add("tools", JsonArray().apply {
                    add(JsonObject().apply {
                        add("functionDeclarations", JsonArray().apply {
                            req.tools.forEach { tool ->
                                add(JsonObject().apply {
                                    addProperty("name", tool.name)
                                    addProperty("description", tool.description)
                                    add("parameters", tool.parametersSchema)
                                })
                            }
                        })
                    })
                })
            }
        }
        // Counts function calls over the whole stream. It numbers their ids, and any count above
        // zero makes Done report TOOL_CALLS.
        var calls = 0
        // The last finishReason, lowercased. Only max_tokens maps to LENGTH; anything else gives
        // STOP unless calls were made.
        var finish: String? = null
        // The model id goes into the path, and alt=sse asks for server-sent events rather than one
        // JSON array.
        val url = HttpHelpers.joinUrl(HttpHelpers.baseUrl(req.apiKey), "/v1beta/models/${req.model.id}:streamGenerateContent?alt=sse")
        return sseFlow(url, req.apiKey, body, handle = { _, data ->
            val candidate = runCatching {
                // Only the first candidate is read; chunks that don't parse or have no candidates
                // are skipped, and reading goes on.
                JsonParser.parseString(data).asJsonObject.getAsJsonArray("candidates")?.firstOrNull()?.asJsonObject
            }.getOrNull() ?: return@sseFlow true
            candidate.getAsJsonObject("content")?.getAsJsonArray("parts")?.forEach { el ->
                val part = el.asJsonObject
                val fc = part.getAsJsonObject("functionCall")
                when {
                    fc != null -> {
                        // Ids run gem_0, gem_1 and so on in stream order, so they are unique only
                        // within one response.
                        val id = "gem_${calls++}"
                        val name = fc.text("name").orEmpty()
                        // Missing args become {}. The whole argument text is sent once as the
                        // delta and again as the final arguments.
                        val args = (fc.get("args") ?: JsonObject()).toString()
                        trySend(LlmEvent.ToolCallBegin(id, name))
                        trySend(LlmEvent.ToolCallArgsDelta(id, args))
                        // The end event carries the part's thought signature so the call can
                        // return it on the next request.
                        trySend(LlmEvent.ToolCallEnd(id, name, args, ThoughtSignatures.fromGeminiPart(part, fc)))
                    }
                    // A part with thought set to true is thinking text; any other text part is
                    // answer text.
                    part.get("thought")?.asBoolean == true -> part.text("text")?.let { trySend(LlmEvent.ThinkingDelta(it)) }
                    else -> part.text("text")?.let { trySend(LlmEvent.TextDelta(it)) }
                }
            }
            candidate.text("finishReason")?.let { finish = it.lowercase() }
            true
        }, finish = {
            trySend(LlmEvent.Done(if (calls > 0) FinishReason.TOOL_CALLS else if (finish == "max_tokens") FinishReason.LENGTH else FinishReason.STOP))
        })
    }

    private fun textPart(text: String) = JsonObject().apply { addProperty("text", text) }

    /** Assistant messages go as the model role, the rest as user; consecutive ones share one content. */
    private fun toContents(messages: List<LlmMessage>): JsonArray {
        val out = JsonArray()
        var last: JsonObject? = null
        for (m in messages) {
            // Only ASSISTANT becomes model; USER and TOOL messages are both sent as user.
            val role = if (m.role == LlmMessage.Role.ASSISTANT) "model" else "user"
            val parts = JsonArray()
            if (m.role == LlmMessage.Role.TOOL) {
                parts.add(JsonObject().apply {
                    add("functionResponse", JsonObject().apply {
                        // A tool result is matched by function name, not by call id; a missing
                        // name is sent as empty.
                        addProperty("name", m.name.orEmpty())
                        // The tool's text goes wrapped as response.content.
                        add("response", JsonObject().apply { addProperty("content", m.content) })
                    })
                })
            } else {
                if (m.content.isNotBlank()) parts.add(textPart(m.content))
                m.images.forEach { img ->
                    parts.add(JsonObject().apply {
                        add("inlineData", JsonObject().apply {
                            addProperty("mimeType", img.mimeType)
                            addProperty("data", Base64.encodeToString(img.bytes, Base64.NO_WRAP))
                        })
                    })
                }
                // ThoughtSignatures builds each function-call part, including its signature when
                // one was kept.
                m.toolCalls.forEach { parts.add(ThoughtSignatures.geminiPart(it.name, it.argumentsJson, it.thoughtSignature)) }
            }
            // Same-role turns merge. For example, model, tool, tool gives a model content and then
            // one user content with two functionResponse parts.
            if (last != null && last.get("role").asString == role) {
                last.getAsJsonArray("parts").addAll(parts)
            } else {
                last = JsonObject().apply { addProperty("role", role); add("parts", parts) }
                out.add(last)
            }
        }
        return out
    }
}
