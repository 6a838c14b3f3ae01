/*
 * Keeps the AI settings in one Preferences DataStore: the key list as Base64 behind a "b64:"
 * prefix, written to a primary and a backup entry; saved models as plain JSON; and the default
 * model id as its own entry. Every key or model edit reads the current list, applies a change and
 * writes it back inside one dataStore.edit transaction. Failures are logged and returned as false.
 */
package com.brimevo.core.ai

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.AiFeature
import com.brimevo.data.model.ApiKeyConfig
import com.brimevo.data.model.ModelCapability
import com.brimevo.data.model.SavedModel
import com.brimevo.util.GsonProvider
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.aiConfigDataStore by preferencesDataStore(name = "ai_config")

/**
 * The AI settings: API keys (stored encoded, with a backup copy), saved models and the default
 * model, in the "ai_config" DataStore. Writes return false when they fail.
 */
class AiConfigManager(context: Context) {

    private val dataStore = context.applicationContext.aiConfigDataStore

    /** The keys, from the primary entry or, when that can't be read, the backup. */
    val apiKeysFlow: Flow<List<ApiKeyConfig>> = ApiKeyConfigFlow(dataStore.data, this)

    /** Saved models; the stored default id marks which one is the default. */
    val savedModelsFlow: Flow<List<SavedModel>> = dataStore.data.map { prefs ->
        val defaultId = prefs[KEY_DEFAULT_MODEL]
        // With no stored default, models keep the isDefault they were saved with. Otherwise only
        // the id equal to it is marked: default "m2" over m1, m2 gives m1 false and m2 true, and
        // an id matching none leaves all false.
        parseModels(prefs[KEY_SAVED_MODELS]).map { if (defaultId == null) it else it.copy(isDefault = it.id == defaultId) }
    }

    /** The default model when it supports [feature], else the first saved model that does. */
    fun defaultModelForFeature(feature: AiFeature): Flow<SavedModel?> = DefaultModelForFeatureFlow(savedModelsFlow, feature)

    fun modelsByCapability(capability: ModelCapability): Flow<List<SavedModel>> = ModelsByCapabilityFlow(savedModelsFlow, capability)

    fun modelsByFeature(feature: AiFeature): Flow<List<SavedModel>> = ModelsByFeatureFlow(savedModelsFlow, feature)

    // Reads a single snapshot, so the list does not follow later edits.
    suspend fun getApiKeys(): List<ApiKeyConfig> {
        val prefs = dataStore.data.first()
        return resolveApiKeys(prefs[KEY_API_KEYS], prefs[KEY_API_KEYS_BACKUP], GetApiKeysDecoder(this))
    }

    // Appends without an id check: an existing id gives two entries, which updateApiKey and
    // deleteApiKey then both act on.
    suspend fun addApiKey(config: ApiKeyConfig): Boolean = editKeys { it + config }

    suspend fun updateApiKey(config: ApiKeyConfig): Boolean = editKeys { keys -> keys.map { if (it.id == config.id) config else it } }

    suspend fun deleteApiKey(id: String): Boolean = editKeys { keys -> keys.filterNot { it.id == id } }

    // Removes any model with the same id and then appends, so a resaved model moves to the end.
    // updateSavedModel never adds an unknown id.
    suspend fun saveModel(model: SavedModel): Boolean = editModels { models -> models.filterNot { it.id == model.id } + model }

    suspend fun updateSavedModel(model: SavedModel): Boolean = editModels { models -> models.map { if (it.id == model.id) model else it } }

    // The default id is checked after the list write and cleared when it named the deleted model.
    // The Boolean returned is that of the list write only.
    suspend fun deleteSavedModel(id: String): Boolean = editModels { models -> models.filterNot { it.id == id } }.also {
        if (dataStore.data.first()[KEY_DEFAULT_MODEL] == id) setDefaultModel(null)
    }

    /** Makes [modelId] the default; null clears it. */
    suspend fun setDefaultModel(modelId: String?) {
        dataStore.edit(SetDefaultModelUpdate(modelId))
    }

    /** The JSON of a stored key list; text without the encoding prefix is plain JSON. */
    fun decodeSensitiveJson(encoded: String): String =
        if (encoded.startsWith(ENCODED_PREFIX)) String(Base64.decode(encoded.removePrefix(ENCODED_PREFIX), Base64.NO_WRAP), Charsets.UTF_8)
        else encoded

    // UTF-8 bytes in Base64 without line breaks, behind the prefix that lets decodeSensitiveJson
    // tell this text from plain JSON.
    private fun encodeSensitiveJson(json: String): String =
        ENCODED_PREFIX + Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The key list from [primary]; when it is missing or can't be decoded or parsed, from [backup]. */
    fun resolveApiKeys(primary: String?, backup: String?, decode: (String) -> String): List<ApiKeyConfig> {
        for (stored in listOfNotNull(primary, backup)) {
            // runCatching covers both decoding and parsing, so bad Base64, malformed JSON or a
            // null list all fall through to the next entry. The return leaves the whole function.
            runCatching { parseKeys(decode(stored)) }
                .onSuccess { return it }
                .onFailure { AppLogger.w(TAG, "Stored API keys unreadable, trying the backup", it) }
        }
        // Reached when both entries are absent or unreadable. editKeys then builds on this empty
        // list, so its write replaces them with the change alone.
        return emptyList()
    }

    // Gson gives null for empty text; throwing turns that into a failure, so resolveApiKeys moves
    // on to the backup.
    private fun parseKeys(json: String): List<ApiKeyConfig> =
        GsonProvider.gson.fromJson<List<ApiKeyConfig>>(json, object : TypeToken<List<ApiKeyConfig>>() {}.type)
            ?: throw IllegalStateException("Empty key list")

    // Models have no backup: unparsable JSON reads as an empty list, and the next editModels write
    // replaces it.
    private fun parseModels(json: String?): List<SavedModel> = json?.let {
        runCatching { GsonProvider.gson.fromJson<List<SavedModel>>(it, object : TypeToken<List<SavedModel>>() {}.type) }.getOrNull()
    }.orEmpty()

    private suspend fun editKeys(change: (List<ApiKeyConfig>) -> List<ApiKeyConfig>): Boolean = runCatching {
        // Reading inside the transaction applies the change to the latest stored keys. Any
        // exception, from I/O or from change, is caught and reported as false.
        dataStore.edit { prefs ->
            val keys = resolveApiKeys(prefs[KEY_API_KEYS], prefs[KEY_API_KEYS_BACKUP], ::decodeSensitiveJson)
            val encoded = encodeSensitiveJson(GsonProvider.gson.toJson(change(keys)))
            prefs[KEY_API_KEYS] = encoded
            // Both entries get the same text, so the backup mirrors the last successful write.
            prefs[KEY_API_KEYS_BACKUP] = encoded
        }
    }.onFailure { AppLogger.e(TAG, "Saving API keys failed", it) }.isSuccess

    private suspend fun editModels(change: (List<SavedModel>) -> List<SavedModel>): Boolean = runCatching {
        dataStore.edit { prefs -> prefs[KEY_SAVED_MODELS] = GsonProvider.gson.toJson(change(parseModels(prefs[KEY_SAVED_MODELS]))) }
    }.onFailure { AppLogger.e(TAG, "Saving models failed", it) }.isSuccess

    companion object {
        private const val TAG = "AiConfigManager"
        private const val ENCODED_PREFIX = "b64:"
        val KEY_API_KEYS: Preferences.Key<String> = stringPreferencesKey("api_keys")
        val KEY_API_KEYS_BACKUP: Preferences.Key<String> = stringPreferencesKey("api_keys_backup")
        val KEY_SAVED_MODELS: Preferences.Key<String> = stringPreferencesKey("saved_models")
        val KEY_DEFAULT_MODEL: Preferences.Key<String> = stringPreferencesKey("default_model_id")
    }
}
