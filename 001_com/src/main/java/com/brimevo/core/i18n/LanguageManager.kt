package com.brimevo.core.i18n

import android.content.Context
import android.content.res.Configuration
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.Locale

private val Context.languageDataStore by preferencesDataStore(name = "language_settings")

/**
 * Keeps the chosen UI language in the "language_settings" DataStore and applies it: to [Strings], which
 * every screen reads its text from, and to the Android locale and layout direction.
 */
class LanguageManager private constructor(private val context: Context) {

    companion object {
        private val KEY_LANGUAGE = stringPreferencesKey("app_language")

        @Volatile
        private var instance: LanguageManager? = null

        fun getInstance(context: Context): LanguageManager =
            instance ?: synchronized(this) {
                instance ?: LanguageManager(context.applicationContext).also { instance = it }
            }
    }

    /** The saved language; CHINESE until one is chosen. */
    val currentLanguageFlow: Flow<AppLanguage> =
        context.languageDataStore.data.map { AppLanguage.fromCode(it[KEY_LANGUAGE]) }

    suspend fun getCurrentLanguage(): AppLanguage = currentLanguageFlow.first()

    /** Saves [language] and switches every visible text to it at once. */
    suspend fun setLanguage(language: AppLanguage) {
        context.languageDataStore.edit { it[KEY_LANGUAGE] = language.code }
        HostLanguage.apply(context, language)
    }

    /** Sets the default locale and returns a context whose configuration has the language and its layout direction. */
    fun applyLanguage(context: Context, language: AppLanguage): Context {
        val locale: Locale = language.locale
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
