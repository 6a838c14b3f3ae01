package com.brimevo.core.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.onboardingDataStore: DataStore<Preferences> by preferencesDataStore(name = "onboarding_settings")

/**
 * Whether the first-launch onboarding has been completed. MainActivity shows the onboarding until
 * [completed] turns true, which SetOnboardingCompleted writes when the user finishes or skips it.
 */
class OnboardingPrefs(context: Context) {
    private val dataStore = context.applicationContext.onboardingDataStore

    val completed: Flow<Boolean> = dataStore.data.map { it[KEY_COMPLETED] ?: false }

    suspend fun setCompleted(completed: Boolean) {
        dataStore.edit { it[KEY_COMPLETED] = completed }
    }

    private companion object {
        val KEY_COMPLETED = booleanPreferencesKey("onboarding_completed")
    }
}
