/*
 * Deletes stored user scripts by app id, then the app's project directory when an app record is
 * given.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import com.brimevo.core.app.ProjectDirCleaner
import com.brimevo.core.script.UserScriptStorage
import com.brimevo.data.model.WebApp

internal suspend fun MainViewModel.deleteAppFilesById(appId: Long, existingApp: WebApp?) {
    UserScriptStorage.deleteScriptsForApp(getApplication<Application>(), appId)
    // A null existingApp skips the directory cleanup.
    existingApp?.let { ProjectDirCleaner.deleteForApp(getApplication<Application>(), it) }
}
