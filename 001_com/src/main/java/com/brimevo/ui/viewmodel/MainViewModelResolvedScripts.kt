/*
 * Returns the app's WebView-config inject scripts as internalized by UserScriptStorage with the
 * application context.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.WebApp

internal suspend fun MainViewModel.resolvedScripts(app: WebApp) =
    UserScriptStorage.internalizeScripts(
        getApplication<Application>(),
        app.webViewConfig.injectScripts,
    )
