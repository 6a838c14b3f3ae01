/*
 * Wraps the agent's LLM providers and HTTP helpers for calls made outside an agent turn.
 * fetchModels and generateAppIcon send blocking OkHttp requests on the IO dispatcher through the
 * private execute, which adds auth and turns HTTP failures into exceptions inside runCatching, so
 * callers get a Result. Chats go through chatStream, which maps the provider's LlmEvent stream to
 * StreamEvent. complete collects that stream into one Result, and each chatWith helper only builds
 * an ApiKeyConfig for complete.
 */
package com.brimevo.core.ai

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.brimevo.core.agent.llm.ChatRequest
import com.brimevo.core.agent.llm.HttpHelpers
import com.brimevo.core.agent.llm.LlmEvent
import com.brimevo.core.agent.llm.LlmImage
import com.brimevo.core.agent.llm.LlmMessage
import com.brimevo.core.agent.llm.LlmProviders
import com.brimevo.core.i18n.Strings
import com.brimevo.core.network.NetworkModule
import com.brimevo.data.model.AiModel
import com.brimevo.data.model.AiProvider
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A whole (not streamed) chat reply. */
data class AiChatResponse(val content: String, val thinking: String = "")

/**
 * Calls the AI providers outside the agent: key tests, model lists, simple chats, streamed chats and
 * image generation. Each request goes to the key's base URL (else its provider's), with the auth,
 * bodies, streaming and error texts of the agent's providers in `core.agent.llm`.
 */
class AiApiClient(private val context: Context) {

    /** For whole responses; streams use [NetworkModule.streamingClient]. */
    val client: OkHttpClient by lazy { NetworkModule.streamingClient.newBuilder().readTimeout(120, TimeUnit.SECONDS).build() }

    /** Whether the key reaches its service: its model list loads. */
    suspend fun testConnection(config: ApiKeyConfig): Result<Boolean> = fetchModels(config).map { true }

    /** The models the key's service lists, in its order. */
    suspend fun fetchModels(config: ApiKeyConfig): Result<List<AiModel>> = withContext(Dispatchers.IO) {
        // Every exception inside, including HTTP and parse errors from execute, becomes a failed
        // Result.
        runCatching {
            // A key with no base URL fails here, before any request is sent.
            val base = HttpHelpers.baseUrl(config).ifBlank { throw IllegalStateException(Strings.aiApiNotConfiguredDetail) }
            // Google, Anthropic and Ollama use fixed list paths; other providers use the key's
            // configured models endpoint.
            val path = when (config.provider) {
                AiProvider.GOOGLE -> "/v1beta/models"
                AiProvider.ANTHROPIC -> "/v1/models"
                AiProvider.OLLAMA -> "/api/tags"
                else -> config.effectiveModelsEndpoint
            }
            val json = execute(config, Request.Builder().url(HttpHelpers.joinUrl(base, path)).get())
            // Lists are read from "data" or else "models"; a reply with neither yields an empty
            // list, which still counts as success for testConnection.
            val list = json.getAsJsonArray("data") ?: json.getAsJsonArray("models") ?: JsonArray()
            list.map { it.asJsonObject }.mapNotNull { m ->
                val id = (m.get("id") ?: m.get("name"))?.asString?.removePrefix("models/") ?: return@mapNotNull null
                // The display name falls back to the id when neither display_name nor displayName
                // is present.
                AiModel(id = id, name = (m.get("display_name") ?: m.get("displayName"))?.asString ?: id, provider = config.provider)
            }
        }
    }

    /**
     * Streams a chat reply: [StreamEvent.Started], a [StreamEvent.Content] per delta, then
     * [StreamEvent.Done] with the whole text, or one [StreamEvent.Error]. [images] go with the last
     * message.
     */
    fun chatStream(
        apiKey: ApiKeyConfig,
        model: AiModel,
        messages: List<Map<String, String>>,
        temperature: Float = 0.7f,
        images: List<LlmImage> = emptyList()
    ): Flow<StreamEvent> = flow {
        // A missing base URL ends the flow with a single Error event before any provider is
        // touched.
        if (HttpHelpers.baseUrl(apiKey).isBlank()) {
            emit(StreamEvent.Error(Strings.aiNotConfigured))
            return@flow
        }
        // Roles are mapped by role(); only the last message carries the images.
        val llmMessages = messages.mapIndexed { i, m ->
            LlmMessage(role(m["role"]), m["content"].orEmpty(), images = if (i == messages.lastIndex) images else emptyList())
        }
        // Accumulates the deltas so each Content event carries the delta and the text so far, e.g.
        // "He" then "llo" give Content("He", "He") and Content("llo", "Hello"), and Done carries
        // the whole reply.
        val text = StringBuilder()
        // Tools are off for these chats, and event kinds not matched below are ignored.
        LlmProviders.forProvider(context, apiKey.provider)
            .chatStream(ChatRequest(apiKey, model, llmMessages, useTools = false, temperature = temperature))
            .collect { event ->
                when (event) {
                    is LlmEvent.Started -> emit(StreamEvent.Started)
                    is LlmEvent.TextDelta -> emit(StreamEvent.Content(event.delta, text.append(event.delta).toString()))
                    is LlmEvent.ThinkingDelta -> emit(StreamEvent.Thinking(event.delta))
                    is LlmEvent.Done -> emit(StreamEvent.Done(text.toString()))
                    is LlmEvent.Error -> emit(StreamEvent.Error(event.message))
                    else -> Unit
                }
            }
    }

    /** The whole reply to [messages], collected from the stream. */
    internal suspend fun complete(key: ApiKeyConfig, modelId: String, messages: List<Map<String, String>>, temperature: Float): Result<AiChatResponse> {
        // Starts as a failure, so a stream that ends without Done or Error returns the
        // empty-response error.
        var result: Result<AiChatResponse> = Result.failure(Exception(Strings.aiEmptyResponse))
        val thinking = StringBuilder()
        // The model is built from the id and the key's provider alone; the last Done or Error seen
        // sets the result, and thinking deltas are joined into the reply's thinking text.
        chatStream(key, AiModel(modelId, provider = key.provider), messages, temperature).collect { event ->
            when (event) {
                is StreamEvent.Thinking -> thinking.append(event.content)
                is StreamEvent.Done -> result = Result.success(AiChatResponse(event.fullContent, thinking.toString()))
                is StreamEvent.Error -> result = Result.failure(Exception(event.message))
                else -> Unit
            }
        }
        return result
    }

    /**
     * Each chatWith helper builds a one-off key for its provider and runs it through complete like
     * any other chat.
     */
    internal suspend fun chatWithGemini(baseUrl: String, apiKey: String, modelId: String, messages: List<Map<String, String>>, temperature: Float) =
        complete(ApiKeyConfig(provider = AiProvider.GOOGLE, apiKey = apiKey, baseUrl = baseUrl), modelId, messages, temperature)

    internal suspend fun chatWithAnthropic(baseUrl: String, apiKey: String, modelId: String, messages: List<Map<String, String>>, temperature: Float) =
        complete(ApiKeyConfig(provider = AiProvider.ANTHROPIC, apiKey = apiKey, baseUrl = baseUrl), modelId, messages, temperature)

    internal suspend fun chatWithGLM(baseUrl: String, apiKey: String, modelId: String, messages: List<Map<String, String>>, temperature: Float, chatEndpoint: String) =
        complete(ApiKeyConfig(provider = AiProvider.GLM, apiKey = apiKey, baseUrl = baseUrl, chatEndpoint = chatEndpoint), modelId, messages, temperature)

    internal suspend fun chatWithOllama(baseUrl: String, apiKey: String, modelId: String, messages: List<Map<String, String>>, temperature: Float) =
        complete(ApiKeyConfig(provider = AiProvider.OLLAMA, apiKey = apiKey, baseUrl = baseUrl), modelId, messages, temperature)

    /**
     * Keeps the given key but swaps in baseUrl, at a fixed temperature of 0.7.
     */
    internal suspend fun probeOpenAICompatible(baseUrl: String, apiKey: ApiKeyConfig, modelId: String, messages: List<Map<String, String>>) =
        complete(apiKey.copy(baseUrl = baseUrl), modelId, messages, 0.7f)

    /**
     * Generates an app icon with an image model and returns it as base64 PNG data. Reference
     * images (content URIs or file paths) go along: as inline parts to Gemini, as an edit request
     * to OpenAI-compatible services.
     */
    suspend fun generateAppIcon(
        context: Context,
        prompt: String,
        referenceImages: List<String>,
        apiKey: ApiKeyConfig,
        model: SavedModel
    ): Result<String> = withContext(Dispatchers.IO) {
        // Failures, including unreadable reference images and HTTP errors, come back as a failed
        // Result.
        runCatching {
            val base = HttpHelpers.baseUrl(apiKey).ifBlank { throw IllegalStateException(Strings.aiApiNotConfiguredDetail) }
            // The user's prompt is wrapped in fixed icon instructions before it is sent.
            val text = "App icon, square, centered, no text: $prompt"
            // A reference starting with "/" is read as a file path, anything else as a content
            // URI; all references are read into memory first, and one that can't be opened fails
            // the whole call.
            val refs = referenceImages.map { ref ->
                (if (ref.startsWith("/")) File(ref).inputStream() else context.contentResolver.openInputStream(Uri.parse(ref)))
                    ?.use { it.readBytes() } ?: throw IllegalStateException(Strings.aiImageGenerationFailed)
            }
            val request = Request.Builder()
            if (apiKey.provider == AiProvider.GOOGLE) {
                // The text goes first, then each reference as an inline base64 part declared as
                // image/png.
                val parts = JsonArray().apply {
                    add(JsonObject().apply { addProperty("text", text) })
                    refs.forEach { bytes ->
                        add(JsonObject().apply {
                            add("inlineData", JsonObject().apply {
                                addProperty("mimeType", "image/png")
                                addProperty("data", Base64.encodeToString(bytes, Base64.NO_WRAP))
                            })
                        })
                    }
                }
                val body = JsonObject().apply {
                    add("contents", JsonArray().apply { add(JsonObject().apply { addProperty("role", "user"); add("parts", parts) }) })
                    // Asks for both text and image output; the first part with inlineData data
                    // below is taken as the icon.
                    add("generationConfig", JsonObject().apply { add("responseModalities", JsonArray().apply { add("TEXT"); add("IMAGE") }) })
                }
                // The model id is part of the generateContent path.
                val json = execute(apiKey, request.url(HttpHelpers.joinUrl(base, "/v1beta/models/${model.model.id}:generateContent")).post(jsonBody(body)))
                json.getAsJsonArray("candidates")?.firstOrNull()?.asJsonObject?.getAsJsonObject("content")?.getAsJsonArray("parts")
                    ?.firstNotNullOfOrNull { it.asJsonObject.getAsJsonObject("inlineData")?.get("data")?.asString }
                    ?: throw IllegalStateException(Strings.aiNoImageData)
            } else {
                // Without references, a JSON generation request for one 1024x1024 image returned
                // as base64.
                if (refs.isEmpty()) {
                    val body = JsonObject().apply {
                        addProperty("model", model.model.id)
                        addProperty("prompt", text)
                        addProperty("n", 1)
                        addProperty("size", "1024x1024")
                        addProperty("response_format", "b64_json")
                    }
                    request.url(HttpHelpers.joinUrl(base, "/images/generations")).post(jsonBody(body))
                } else {
                    // With references, a multipart edit request sends each one as an "image[]"
                    // part named reference0.png, reference1.png and so on.
                    val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("model", model.model.id)
                        .addFormDataPart("prompt", text)
                    refs.forEachIndexed { i, bytes -> form.addFormDataPart("image[]", "reference$i.png", bytes.toRequestBody("image/png".toMediaType())) }
                    request.url(HttpHelpers.joinUrl(base, "/images/edits")).post(form.build())
                }
                // Only the first entry of "data" is used.
                val image = execute(apiKey, request).getAsJsonArray("data")?.firstOrNull()?.asJsonObject
                    ?: throw IllegalStateException(Strings.aiNoImageData)
                // b64_json is returned as is; otherwise the url is downloaded with the same client
                // and base64-encoded, so both reply shapes end as the same kind of string.
                image.get("b64_json")?.asString ?: image.get("url")?.asString?.let { url ->
                    client.newCall(Request.Builder().url(url).build()).execute().use { resp ->
                        if (!resp.isSuccessful) throw IllegalStateException(Strings.aiImageDownloadFailed)
                        Base64.encodeToString(resp.body!!.bytes(), Base64.NO_WRAP)
                    }
                } ?: throw IllegalStateException(Strings.aiNoImageData)
            }
        }
    }

    /**
     * Serializes with the app's shared Gson instance.
     */
    private fun jsonBody(body: JsonObject): RequestBody = GsonProvider.gson.toJson(body).toRequestBody("application/json".toMediaType())

    /** Sends the request with the key's auth; a failed status becomes an exception with the server's message. */
    private fun execute(key: ApiKeyConfig, builder: Request.Builder): JsonObject {
        // Auth is added here, so callers pass builders without it.
        HttpHelpers.applyAuth(builder, key)
        client.newCall(builder.build()).execute().use { resp ->
            val raw = resp.body?.string().orEmpty()
            // A non-success status throws with the message HttpHelpers.llmHttpError builds from
            // the code, the body and the Retry-After and retry-after-ms headers.
            if (!resp.isSuccessful) {
                throw IllegalStateException(HttpHelpers.llmHttpError(resp.code, raw, resp.header("Retry-After"), resp.header("retry-after-ms")).message)
            }
            // A body that isn't a JSON object, such as an empty reply or an array, throws the
            // parse error instead.
            return runCatching { JsonParser.parseString(raw).asJsonObject }.getOrElse { throw IllegalStateException(Strings.aiCannotParseResponse) }
        }
    }

    /**
     * Maps the role strings of the chat maps; anything else, null included, becomes USER.
     */
    private fun role(name: String?): LlmMessage.Role = when (name) {
        "system" -> LlmMessage.Role.SYSTEM
        "assistant" -> LlmMessage.Role.ASSISTANT
        else -> LlmMessage.Role.USER
    }
}
