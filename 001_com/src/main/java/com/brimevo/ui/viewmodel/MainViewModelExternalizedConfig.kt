/*
 * Copies the edited WebView config and swaps its inject scripts for UserScriptStorage's
 * externalized form, keyed by the given app id.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.WebViewConfig

internal suspend fun MainViewModel.externalizedConfig(
    state: EditState,
    appIdForExternalization: Long,
): WebViewConfig {
    // All other config fields carry over unchanged.
    return state.webViewConfig.copy(
        injectScripts = UserScriptStorage.externalizeScripts(
            getApplication<Application>(),
            appIdForExternalization,
            state.webViewConfig.injectScripts,
        ),
    )
}
