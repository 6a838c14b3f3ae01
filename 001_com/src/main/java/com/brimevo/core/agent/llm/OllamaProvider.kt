/*
 * Builds a streaming request for Ollama's native chat API from a ChatRequest and turns the
 * newline-delimited JSON reply into LlmEvent values. chatStream assembles the JSON body
 * (role-mapped messages, base64 images, temperature and optional function tools), posts it through
 * the shared streaming OkHttp client and emits Started before the call is enqueued. The callback
 * runs off the collector's thread, reads lines until the source is exhausted, and emits text
 * deltas, Begin/ArgsDelta/End triples for tool calls and one Done. Every path closes the flow, and
 * cancelling collection cancels the HTTP call through awaitClose.
 */
package com.brimevo.core.agent.llm

import android.content.Context
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.brimevo.core.network.NetworkModule
import com.brimevo.data.model.AiProvider
import com.brimevo.util.GsonProvider

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import java.io.IOException
import java.util.UUID

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Ollama provider.
 *
 * Streams from Ollama's native chat API (`/api/chat`) and emits the normalized
 * [LlmEvent] stream.
 */
class OllamaProvider(@Suppress("UNUSED_PARAMETER") context: Context) : LlmProvider {

    private val gson: Gson = GsonProvider.gson

    /**
     * A getter, so NetworkModule.streamingClient is read again on each access instead of being
     * captured once.
     */
    private val client: OkHttpClient get() = NetworkModule.streamingClient

    override fun supports(provider: AiProvider): Boolean = provider == AiProvider.OLLAMA

    override fun chatStream(req: ChatRequest): Flow<LlmEvent> = callbackFlow {
        val url = HttpHelpers.joinUrl(HttpHelpers.baseUrl(req.apiKey), "/api/chat")
        val body = JsonObject().apply {
            addProperty("model", req.model.id)
            addProperty("stream", true)
            val msgs = JsonArray()
            req.messages.forEach { m ->
                msgs.add(JsonObject().apply {
                    // The when is used as an expression, so it must stay exhaustive; a new Role
                    // value will not compile until it is mapped here.
                    addProperty("role", when (m.role) {
                        LlmMessage.Role.SYSTEM -> "system"
                        LlmMessage.Role.USER -> "user"
                        LlmMessage.Role.ASSISTANT -> "assistant"
                        LlmMessage.Role.TOOL -> "tool"
                    })
                    addProperty("content", m.content)
                    // Ollama takes images as plain base64 strings in the "images" field.
                    if (m.images.isNotEmpty()) {
                        val imgs = JsonArray()
                        m.images.forEach {
                            // NO_WRAP keeps each encoded image as one unbroken string with no
                            // embedded line breaks.
                            imgs.add(JsonPrimitive(
                                Base64.encodeToString(it.bytes, Base64.NO_WRAP)
                            ))
                        }
                        add("images", imgs)
                    }
                })
            }
            add("messages", msgs)
            val options = JsonObject()
            options.addProperty("temperature", req.temperature)
            add("options", options)
            // The tools key is sent only when tools are enabled and at least one is given;
            // otherwise the body has no tools field at all.
            if (req.useTools && req.tools.isNotEmpty()) {
                val tools = JsonArray()
                req.tools.forEach { tool ->
                    tools.add(JsonObject().apply {
                        addProperty("type", "function")
                        add("function", JsonObject().apply {
                            addProperty("name", tool.name)
                            addProperty("description", tool.description)
                            add("parameters", tool.parametersSchema)
                        })
                    })
                }
                add("tools", tools)
            }
        }

        val request = Request.Builder()
            .url(url)
            .header("Content-Type", "application/json")
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType()))
            .also { HttpHelpers.applyAuth(it, req.apiKey) }
            .build()

        // Started is sent before the call is enqueued, so collectors see it even when the request
        // then fails.
        trySend(LlmEvent.Started)
        val call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                trySend(LlmEvent.Error(e.message ?: "Network error"))
                close()
            }

            override fun onResponse(call: Call, response: Response) {
                val respBody = response.body
                if (!response.isSuccessful) {
                    // A body that cannot be read is reported as an empty string, and both retry
                    // headers are passed through unparsed.
                    val raw = runCatching { respBody?.string().orEmpty() }.getOrDefault("")
                    val retryAfterSec = response.header("Retry-After")
                    val retryAfterMs = response.header("retry-after-ms")
                    respBody?.close()
                    trySend(HttpHelpers.llmHttpError(
                        response.code, raw, retryAfterSec, retryAfterMs
                    ))
                    // Returning here keeps a failed response out of the streaming path below.
                    close(); return
                }
                try {
                    val source = respBody?.source()
                    if (respBody == null || source == null) {
                        trySend(LlmEvent.Error("Empty response body")); close(); return
                    }
                    var stopEmitted = false
                    var sawToolCalls = false
                    while (true) {
                        // The response is NDJSON: blank lines are skipped and the
                        // stream ends once the source is exhausted.
                        val raw = if (source.exhausted()) null else source.readUtf8Line()
                        // A null line or an exhausted source ends the loop, and the code after it
                        // then decides about Done.
                        if (raw == null) break
                        if (raw.isBlank()) continue
                        // A line that fails to parse or has unexpected types is skipped, but any
                        // events already sent from that line are not taken back.
                        try {
                            val obj = JsonParser.parseString(raw).asJsonObject
                            val msg = obj.getAsJsonObject("message")
                            // trySendBlocking suspends this network thread until the channel has
                            // room, so deltas are not dropped when the collector falls behind.
                            msg?.get("content")?.asString?.let { delta ->
                                if (delta.isNotEmpty()) trySendBlocking(LlmEvent.TextDelta(delta))
                            }
                            msg?.getAsJsonArray("tool_calls")?.forEach { element ->
                                val fn = element.asJsonObject.getAsJsonObject("function") ?: return@forEach
                                val name = fn.get("name")?.asString ?: return@forEach
                                // Arguments are re-serialized to a JSON string, and missing
                                // arguments give "", which suppresses the ArgsDelta event.
                                val args = fn.get("arguments")?.let { gson.toJson(it) }.orEmpty()
                                // Ollama supplies no call id here, so a random one is made and
                                // shared by the Begin, ArgsDelta and End events of this call.
                                val id = "oll_${UUID.randomUUID()}"
                                trySendBlocking(LlmEvent.ToolCallBegin(id, name))
                                if (args.isNotEmpty()) trySendBlocking(LlmEvent.ToolCallArgsDelta(id, args))
                                trySendBlocking(LlmEvent.ToolCallEnd(id, name, args))
                                sawToolCalls = true
                            }
                            // stopEmitted limits Done to one event even if several lines carry
                            // done:true.
                            if (obj.get("done")?.asBoolean == true && !stopEmitted) {
                                // For example, a tool call in an earlier line followed by
                                // done:true yields Done(TOOL_CALLS), while text alone yields
                                // Done(STOP).
                                trySendBlocking(LlmEvent.Done(if (sawToolCalls) FinishReason.TOOL_CALLS else FinishReason.STOP))
                                stopEmitted = true
                            }
                        } catch (_: Exception) {
                            // skip malformed
                        }
                    }
                    // A stream that ends without any done:true line still produces one Done, with
                    // the reason chosen the same way.
                    if (!stopEmitted) {
                        trySendBlocking(
                            LlmEvent.Done(
                                if (sawToolCalls) FinishReason.TOOL_CALLS else FinishReason.STOP
                            )
                        )
                    }
                } finally {
                    // The body is closed with errors ignored so that close() on the flow always
                    // runs.
                    runCatching { respBody?.close() }
                    close()
                }
            }
        })
        // awaitClose keeps the producer open until one of the close() calls above, and cancelling
        // collection cancels the OkHttp call.
        awaitClose { call.cancel() }
    }
}
