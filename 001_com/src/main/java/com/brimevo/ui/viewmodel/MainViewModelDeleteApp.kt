/*
 * Removes a web app's files: first its stored user scripts, then its project directory; run
 * returns the second call's result.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.core.app.ProjectDirCleaner
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.WebApp

internal suspend fun MainViewModel.deleteAppFiles(webApp: WebApp) = run {
    UserScriptStorage.deleteScriptsForApp(getApplication<Application>(), webApp.id)
    ProjectDirCleaner.deleteForApp(getApplication<Application>(), webApp)
}
