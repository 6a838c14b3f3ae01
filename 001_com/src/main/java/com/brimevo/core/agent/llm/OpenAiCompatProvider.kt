/*
 * Sends the conversation as an OpenAI-style chat completions request and turns the streamed choice
 * deltas into LlmEvents through sseFlow. Each message maps one to one through toMessage, with no
 * merging. Tool calls arrive in fragments keyed by index. calls and args collect each call's id,
 * name, signature and argument text as they arrive. Only when the stream ends does finish send one
 * ToolCallEnd per call, in the order first seen, and then Done. A [DONE] data line stops reading.
 */
package com.brimevo.core.agent.llm

import android.util.Base64
import com.brimevo.data.model.AiProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.Flow

/**
 * OpenAI-compatible chat completions (GLM and custom services): POSTs to the key's base URL plus
 * its chat endpoint with `stream: true` and turns the streamed deltas into [LlmEvent]s. Tool calls
 * arrive in pieces keyed by index; each is ended once the stream finishes.
 */
class OpenAiCompatProvider : LlmProvider {

    /**
     * Claims GLM and CUSTOM; LlmProviders also falls back to this class for any provider the
     * others don't claim.
     */
    override fun supports(provider: AiProvider): Boolean =
        provider == AiProvider.GLM || provider == AiProvider.CUSTOM

    override fun chatStream(req: ChatRequest): Flow<LlmEvent> {
        val body = JsonObject().apply {
            addProperty("model", req.model.id)
            addProperty("stream", true)
            addProperty("temperature", req.temperature)
            // All messages, system ones included, keep their order and their own roles.
            add("messages", JsonArray().apply { req.messages.forEach { add(toMessage(it)) } })
            if (req.useTools && req.tools.isNotEmpty()) {
                add("tools", JsonArray().apply {
                    req.tools.forEach { tool ->
                        add(JsonObject().apply {
                            addProperty("type", "function")
                            add("function", JsonObject().apply {
                                addProperty("name", tool.name)
                                addProperty("description", tool.description)
                                add("parameters", tool.parametersSchema)
                            })
                        })
                    }
                })
            }
        }
        // index -> (id, name, args, signature) of the tool calls seen so far, in order.
        val calls = LinkedHashMap<Int, Array<String?>>()
        // Per index, the argument fragments appended in arrival order; pieces like {"pa and th":1}
        // end as {"path":1}.
        val args = HashMap<Int, StringBuilder>()
        // The last finish_reason, used for Done only when no tool call was seen.
        var finish: String? = null
        // The path is the key's effectiveChatEndpoint, joined to the base URL with exactly one
        // slash.
        val url = HttpHelpers.joinUrl(HttpHelpers.baseUrl(req.apiKey), req.apiKey.effectiveChatEndpoint)
        return sseFlow(url, req.apiKey, body, handle = { _, data ->
            if (data == "[DONE]") return@sseFlow false
            val choice = runCatching {
                // Only the first choice is read; unparseable chunks are skipped. A full message
                // object is accepted when no delta is present.
                JsonParser.parseString(data).asJsonObject.getAsJsonArray("choices")?.firstOrNull()?.asJsonObject
            }.getOrNull() ?: return@sseFlow true
            val delta = choice.getAsJsonObject("delta") ?: choice.getAsJsonObject("message")
            delta?.text("reasoning_content")?.let { trySend(LlmEvent.ThinkingDelta(it)) }
            delta?.text("content")?.let { trySend(LlmEvent.TextDelta(it)) }
            delta?.getAsJsonArray("tool_calls")?.forEach { el ->
                val tc = el.asJsonObject
                // A fragment without an index counts as a new call numbered by how many exist;
                // later fragments must carry the index to join it.
                val index = tc.get("index")?.asInt ?: calls.size
                val fn = tc.getAsJsonObject("function")
                // The first fragment of an index sends ToolCallBegin and fixes the id and name;
                // ids or names in later fragments are ignored. Without an id, call_<index> is
                // used.
                val entry = calls.getOrPut(index) {
                    val id = tc.text("id") ?: "call_$index"
                    val name = fn?.text("name").orEmpty()
                    trySend(LlmEvent.ToolCallBegin(id, name))
                    // Slot 2 holds the signature; any fragment that carries one fills it, and a
                    // later one overwrites it.
                    arrayOf(id, name, null)
                }
                ThoughtSignatures.fromOpenAiToolCall(tc)?.let { entry[2] = it }
                fn?.text("arguments")?.let {
                    args.getOrPut(index) { StringBuilder() }.append(it)
                    // entry[0] is set to a non-null id when the entry is created, so the assertion
                    // holds.
                    trySend(LlmEvent.ToolCallArgsDelta(entry[0]!!, it))
                }
            }
            choice.text("finish_reason")?.let { finish = it }
            true
        }, finish = {
            calls.forEach { (index, c) ->
                trySend(LlmEvent.ToolCallEnd(c[0]!!, c[1]!!, args[index]?.toString().orEmpty(), c[2]))
            }
            trySend(LlmEvent.Done(if (calls.isNotEmpty()) FinishReason.TOOL_CALLS else finish ?: FinishReason.STOP))
        })
    }

    /**
     * Role names are the enum names lowercased: system, user, assistant or tool.
     */
    private fun toMessage(m: LlmMessage): JsonObject = JsonObject().apply {
        addProperty("role", m.role.name.lowercase())
        // Without images, content is a plain string. With images it becomes a text part followed
        // by one image_url part per image.
        if (m.images.isEmpty()) {
            addProperty("content", m.content)
        } else {
            add("content", JsonArray().apply {
                add(JsonObject().apply { addProperty("type", "text"); addProperty("text", m.content) })
                m.images.forEach { img ->
                    add(JsonObject().apply {
                        addProperty("type", "image_url")
                        add("image_url", JsonObject().apply {
                            // Each image is inlined as a data URL, e.g. data:image/png;base64,
                            // followed by the encoded bytes.
                            addProperty("url", "data:${img.mimeType};base64," + Base64.encodeToString(img.bytes, Base64.NO_WRAP))
                        })
                    })
                }
            })
        }
        // tool_call_id is added only when the message has one.
        m.toolCallId?.let { addProperty("tool_call_id", it) }
        if (m.toolCalls.isNotEmpty()) {
            add("tool_calls", JsonArray().apply {
                m.toolCalls.forEach { call ->
                    add(JsonObject().apply {
                        addProperty("id", call.id)
                        addProperty("type", "function")
                        add("function", JsonObject().apply {
                            addProperty("name", call.name)
                            addProperty("arguments", call.argumentsJson)
                        })
                        // ThoughtSignatures attaches any kept signature to the call object so it
                        // goes back to the server.
                        ThoughtSignatures.attachOpenAi(this, call.thoughtSignature)
                    })
                }
            })
        }
    }
}

/** A non-empty string field, else null. */
internal fun JsonObject.text(name: String): String? =
    get(name)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() }
