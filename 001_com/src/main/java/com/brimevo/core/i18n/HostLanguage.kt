/*
 * Applies an app language to the shared Strings state: apply sets the language, then attaches the
 * context with that same language, and applyBlocking first reads the saved language from
 * LanguageManager.
 */
package com.brimevo.core.i18n

import android.content.Context
import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object HostLanguage {
    private const val TAG = "HostLanguage"

    fun apply(
        context: Context,
        language: AppLanguage
    ) {
        Strings.setLanguage(language)
        Strings.attachContext(context, language)
    }

    fun applyBlocking(context: Context) {
        try {
            // Read the saved language synchronously on the IO dispatcher
            val appLanguage = runBlocking(Dispatchers.IO) {
                LanguageManager.getInstance(context).getCurrentLanguage()
            }
            apply(context, appLanguage)
        } catch (exception: Exception) {
            // An exception from the read or from apply is logged as a warning and not rethrown, so
            // callers never see the failure.
            Log.w(TAG, "Failed to apply saved language", exception)
        }
    }
}
