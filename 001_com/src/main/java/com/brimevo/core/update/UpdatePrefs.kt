package com.brimevo.core.update

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps one DataStore per process, and two instances on the same file would fail.
 */
internal val Context.updatePrefsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "update_settings"
)
