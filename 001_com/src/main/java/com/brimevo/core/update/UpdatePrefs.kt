/*
 * Stores three update settings in a Preferences DataStore: whether to check for updates at launch,
 * the last seen version code, and one skipped version string. Each getter reads the current
 * snapshot with first(), and each setter writes one key through edit. autoCheckFlow lets callers
 * observe the switch as it changes.
 */
package com.brimevo.core.update

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate keeps one store for this name, so every UpdatePrefs instance
 * reads and writes the same file.
 */
internal val Context.updatePrefsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "update_settings"
)

/**
 * 更新相关的设置：上次见到的版本号（用于启动时的「新功能」）、是否启动时自动检查、跳过的版本。
 */
class UpdatePrefs private constructor(private val dataStore: DataStore<Preferences>) {

    /** 启动时自动检查更新；默认关闭，由用户在关于页打开 */
    val autoCheckFlow: Flow<Boolean> = dataStore.data.map { it[KEY_AUTO_CHECK] ?: false }

    suspend fun autoCheckEnabled(): Boolean = autoCheckFlow.first()

    // edit suspends until the new value has been written, so a read made after it returns sees the
    // change.
    suspend fun setAutoCheckEnabled(enabled: Boolean) {
        dataStore.edit { it[KEY_AUTO_CHECK] = enabled }
    }

    /** 0 表示还没有记录过（首次启动） */
    suspend fun lastSeenVersionCode(): Long = dataStore.data.first()[KEY_LAST_SEEN_CODE] ?: 0L

    suspend fun setLastSeenVersionCode(code: Long) {
        dataStore.edit { it[KEY_LAST_SEEN_CODE] = code }
    }

    // Returns null until setSkippedVersion has been called once; nothing here clears the value
    // afterwards.
    suspend fun skippedVersion(): String? = dataStore.data.first()[KEY_SKIPPED_VERSION]

    suspend fun setSkippedVersion(version: String) {
        dataStore.edit { it[KEY_SKIPPED_VERSION] = version }
    }

    companion object {
        private val KEY_AUTO_CHECK = booleanPreferencesKey("auto_check")
        private val KEY_LAST_SEEN_CODE = longPreferencesKey("last_seen_version_code")
        private val KEY_SKIPPED_VERSION = stringPreferencesKey("skipped_version")

        /**
         * Uses applicationContext so the store is not tied to the lifetime of an Activity.
         */
        fun getInstance(context: Context): UpdatePrefs = UpdatePrefs(context.applicationContext.updatePrefsDataStore)
    }
}
