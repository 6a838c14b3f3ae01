/*
 * Downloads the models.dev catalog, flattens its providers into CatalogModel rows sorted by
 * provider and model name, and publishes them with loading and error states. The cached copy is
 * parsed in the constructor, so models has data before any network call; a missing or bad cache
 * gives an empty list. refresh downloads on the IO dispatcher and writes the cache only after
 * parsing succeeds.
 */
package com.brimevo.core.ai

import android.content.Context
import com.brimevo.core.logging.AppLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One model of the public model catalog.
 *
 * @property contextLength context window in tokens, when the catalog gives it
 * @property inputPrice price per million input tokens in USD, when given
 */
data class CatalogModel(
    val id: String,
    val name: String,
    val providerId: String,
    val providerName: String,
    val contextLength: Int? = null,
    val inputPrice: Double? = null,
    val outputPrice: Double? = null,
    val vision: Boolean = false,
    val toolCall: Boolean = false,
    val reasoning: Boolean = false,
    val imageGen: Boolean = false
)

/**
 * The model catalog of models.dev (`<baseUrl>/api.json`), cached in the cache folder so it shows
 * before a refresh. [refresh] loads it again when forced or when the cache is a day old.
 */
class ModelsDevRepository(context: Context, private val baseUrl: String = DEFAULT_BASE_URL) {

    private val cacheFile = File(context.cacheDir, "models_dev_catalog.json")
    private val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()

    private val _models = MutableStateFlow(runCatching { parse(cacheFile.readText()) }.getOrDefault(emptyList()))
    val models: StateFlow<List<CatalogModel>> = _models

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    suspend fun refresh(force: Boolean = false): Result<List<CatalogModel>> {
        // A missing cache file has lastModified 0, so the difference is the whole current time,
        // far over one day, and the cache counts as stale.
        val fresh = System.currentTimeMillis() - cacheFile.lastModified() < CACHE_TTL_MS
        // Returns the current list without touching isLoading or error.
        if (!force && fresh && _models.value.isNotEmpty()) return Result.success(_models.value)
        _isLoading.value = true
        return try { withContext(Dispatchers.IO) {
            runCatching {
                // trimEnd makes a base URL with or without a trailing slash give the same address.
                val request = Request.Builder().url(baseUrl.trimEnd('/') + "/api.json").build()
                val raw = client.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw IllegalStateException("HTTP ${resp.code}")
                    // A non-2xx response becomes a failure whose message, such as "HTTP 404",
                    // lands in error. use closes the response after the body is read.
                    resp.body!!.string()
                }
                // Writing after parse keeps a malformed response from replacing a good cache. It
                // also resets lastModified, which starts a new one-day window.
                parse(raw).also { cacheFile.writeText(raw) }
            }
        }.onSuccess {
            _models.value = it
            _error.value = null
        }.onFailure {
            AppLogger.w("ModelsDevRepository", "Catalog refresh failed", it)
            // On failure the previous list stays in models.
            _error.value = it.message
        } } finally { _isLoading.value = false }
    }

    /**
     * The top level maps provider ids to objects that hold a models object keyed by model id. A
     * provider value that is not an object throws and fails the whole parse.
     */
    private fun parse(raw: String): List<CatalogModel> = JsonParser.parseString(raw).asJsonObject.entrySet().flatMap { (providerId, p) ->
        val provider = p.asJsonObject
        val providerName = provider.get("name")?.asString ?: providerId
        // A provider without models adds no rows.
        provider.getAsJsonObject("models")?.entrySet().orEmpty().map { (modelId, m) ->
            val model = m.asJsonObject
            val modalities = model.getAsJsonObject("modalities")
            fun has(dir: String, kind: String) = modalities?.getAsJsonArray(dir)?.any { it.asString == kind } == true
            // Fields absent from the entry stay null or false. vision is also true when the
            // attachment flag is set, even without image input.
            CatalogModel(
                id = model.get("id")?.asString ?: modelId,
                name = model.get("name")?.asString ?: modelId,
                providerId = providerId,
                providerName = providerName,
                contextLength = model.getAsJsonObject("limit")?.get("context")?.asInt,
                inputPrice = model.getAsJsonObject("cost")?.get("input")?.asDouble,
                outputPrice = model.getAsJsonObject("cost")?.get("output")?.asDouble,
                vision = has("input", "image") || model.flag("attachment"),
                toolCall = model.flag("tool_call"),
                reasoning = model.flag("reasoning"),
                imageGen = has("output", "image")
            )
        }
    }.sortedWith(compareBy({ it.providerName.lowercase() }, { it.name.lowercase() }))

    /**
     * Only a primitive counts; a missing or nested value reads as false.
     */
    private fun JsonObject.flag(name: String) = get(name)?.takeIf { it.isJsonPrimitive }?.asBoolean == true

    companion object {
        const val DEFAULT_BASE_URL = "https://models.dev"
        private val CACHE_TTL_MS = TimeUnit.DAYS.toMillis(1)
    }
}

