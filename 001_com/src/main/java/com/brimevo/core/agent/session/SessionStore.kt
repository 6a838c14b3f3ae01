package com.brimevo.core.agent.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

// =====================================================================
// DataStore — separate prefs file for agent sessions
// =====================================================================

private val Context.aicodingStore: DataStore<Preferences> by preferencesDataStore(name = "aicoding_sessions_v1")
