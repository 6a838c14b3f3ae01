/*
 * Saves an icon picked by Uri through IconStorage and returns that result.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri
import com.brimevo.util.IconStorage

suspend fun MainViewModel.saveIconPath(
    uri: Uri
) = IconStorage.saveIconFromUri(getApplication<Application>(), uri)
