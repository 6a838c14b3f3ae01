package com.brimevo.core.host

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.security.SecureRandom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private val Context.hostRuntimeDataStore: DataStore<Preferences> by preferencesDataStore(name = "host_runtime")

/**
 * The local host runtime's settings: the advanced features switch on About, which keeps the local
 * MCP server running, and the token its clients send as `Authorization: Bearer <token>`.
 */
class HostRuntimePrefs(context: Context) {
    private val dataStore = context.applicationContext.hostRuntimeDataStore

    val advancedFeaturesEnabled: Flow<Boolean> = dataStore.data.map { it[KEY_ADVANCED] ?: false }

    /** The MCP token; empty until [mcpToken] first makes one. */
    val mcpTokenFlow: Flow<String> = dataStore.data.map { it[KEY_TOKEN].orEmpty() }

    suspend fun setAdvancedFeaturesEnabled(enabled: Boolean) {
        dataStore.edit { it[KEY_ADVANCED] = enabled }
    }

    /** The MCP token, made and stored on first use. */
    suspend fun mcpToken(): String {
        dataStore.data.first()[KEY_TOKEN]?.takeIf { it.isNotEmpty() }?.let { return it }
        var token = ""
        dataStore.edit { prefs -> token = prefs[KEY_TOKEN]?.takeIf { it.isNotEmpty() } ?: newToken().also { prefs[KEY_TOKEN] = it } }
        return token
    }

    /** Replaces the token; clients holding the old one are refused from now on. */
    suspend fun rotateMcpToken(): String {
        val token = newToken()
        dataStore.edit { it[KEY_TOKEN] = token }
        return token
    }

    companion object {
        private val KEY_ADVANCED = booleanPreferencesKey("advanced_features_enabled")
        private val KEY_TOKEN = stringPreferencesKey("mcp_token")

        /** 32 random bytes as lowercase hex. */
        fun newToken(): String = ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }
}
