package com.brimevo.ui.components

import com.brimevo.core.i18n.AppLanguage
import com.brimevo.core.i18n.LanguageManager
import kotlinx.coroutines.CoroutineScope

/** Applies the language picked on the first-launch screen, then reports the selection. */
internal class FirstLaunchSetLanguageTask(
    val languageManager: LanguageManager,
    val language: AppLanguage,
    val onLanguageSelected: Function0<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback runs only after setLanguage returns and is skipped if it throws. scope is
     * unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        languageManager.setLanguage(language)
        onLanguageSelected.invoke()
    }
}
