/*
 * Copies a picked splash image or video into app storage on the IO dispatcher. On success it
 * records the media type and saved path in the edit state; otherwise it sets an error UI state.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri
import com.brimevo.core.i18n.Strings
import com.brimevo.data.model.SplashType
import com.brimevo.util.SplashStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.handleSplashMediaSelected(
    isVideo: Boolean,
    uri: Uri
) {
    val savedPath = withContext(Dispatchers.IO) {
        SplashStorage.saveMediaFromUri(getApplication<Application>(), uri, isVideo)
    }
    if (savedPath != null) {
        val splashType = if (isVideo) SplashType.VIDEO else SplashType.IMAGE
        // The path is kept both as a Uri and as the raw string, and both come from the same saved
        // file.
        _editState.value = _editState.value.copy(
            splashConfig = _editState.value.splashConfig.copy(type = splashType),
            splashMediaPath = Uri.parse(savedPath),
            splashMediaPathString = savedPath
        )
    } else {
        _uiState.value = UiState.Error(Strings.failedSaveSplash)
    }
}
