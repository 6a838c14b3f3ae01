package com.brimevo.core.ai

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate keeps one DataStore per file; a second "lrc_tasks" instance throws.
 */
private val Context.taskDataStore: DataStore<Preferences> by preferencesDataStore(name = "lrc_tasks")
