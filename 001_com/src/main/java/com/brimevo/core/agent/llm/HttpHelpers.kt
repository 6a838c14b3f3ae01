package com.brimevo.core.agent.llm

import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.core.network.NetworkModule
import com.brimevo.util.GsonProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/** URL, auth and error handling shared by the providers. */
internal object HttpHelpers {

    /** The key's own base URL, else its provider's; no trailing slash. */
    fun baseUrl(key: ApiKeyConfig): String =
        (key.baseUrl?.takeIf { it.isNotBlank() } ?: key.provider.baseUrl).trim().trimEnd('/')

    fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

    /** Adds the key in the header its provider reads; a blank key adds nothing. */
    fun applyAuth(builder: Request.Builder, key: ApiKeyConfig) {
        val k = key.apiKey.trim().takeIf { it.isNotEmpty() } ?: return
        when (key.provider) {
            AiProvider.ANTHROPIC -> builder.header("x-api-key", k).header("anthropic-version", "2023-06-01")
            AiProvider.GOOGLE -> builder.header("x-goog-api-key", k)
            else -> builder.header("Authorization", "Bearer $k")
        }
    }

    /**
     * The error event for a failed HTTP response: the server's own message when its body has one,
     * recoverable for timeouts, conflicts and server errors, with the retry delay the headers give.
     */
    fun llmHttpError(code: Int, raw: String, retryAfterSec: String?, retryAfterMs: String?): LlmEvent.Error {
        val message = runCatching {
            val obj = JsonParser.parseString(raw).asJsonObject
            val err = obj.get("error")
            when {
                err == null -> obj.get("message")?.asString
                err.isJsonObject -> err.asJsonObject.get("message")?.asString
                else -> err.asString
            }
        }.getOrNull()?.takeIf { it.isNotBlank() } ?: raw.take(300).ifBlank { "HTTP $code" }
        val wait = retryAfterMs?.trim()?.toLongOrNull()
            ?: retryAfterSec?.trim()?.toDoubleOrNull()?.let { (it * 1000).toLong() }
        return LlmEvent.Error(
            message = "HTTP $code: $message",
            recoverable = code == 408 || code == 409 || code >= 500,
            httpCode = code,
            retryAfterMs = wait,
        )
    }
}

/**
 * Posts [body] to [url] and streams the server-sent events of the reply into a flow: [Started],
 * then what [handle] sends per event (it returns false to stop reading), then [finish] once the
 * stream ends. A failed request or response gives one [LlmEvent.Error].
 */
internal fun sseFlow(
    url: String,
    key: ApiKeyConfig,
    body: JsonObject,
    handle: ProducerScope<LlmEvent>.(event: String?, data: String) -> Boolean,
    finish: ProducerScope<LlmEvent>.() -> Unit,
): Flow<LlmEvent> = callbackFlow {
    val request = Request.Builder()
        .url(url)
        .header("Accept", "text/event-stream")
        .post(GsonProvider.gson.toJson(body).toRequestBody("application/json".toMediaType()))
        .also { HttpHelpers.applyAuth(it, key) }
        .build()
    trySend(LlmEvent.Started)
    val call = NetworkModule.streamingClient.newCall(request)
    call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            trySend(LlmEvent.Error(e.message ?: "Network error", recoverable = !call.isCanceled()))
            close()
        }

        override fun onResponse(call: Call, response: Response) {
            response.use { resp ->
                if (!resp.isSuccessful) {
                    val raw = runCatching { resp.body?.string().orEmpty() }.getOrDefault("")
                    trySend(HttpHelpers.llmHttpError(resp.code, raw, resp.header("Retry-After"), resp.header("retry-after-ms")))
                    close(); return
                }
                val source = resp.body?.source()
                if (source == null) {
                    trySend(LlmEvent.Error("Empty response body")); close(); return
                }
                runCatching { SseParser().consume(source) { event, data -> handle(event, data) } }
                    .onFailure { trySend(LlmEvent.Error(it.message ?: "Stream error", recoverable = true)) }
                finish()
                close()
            }
        }
    })
    awaitClose { call.cancel() }
}.buffer(Channel.UNLIMITED)
