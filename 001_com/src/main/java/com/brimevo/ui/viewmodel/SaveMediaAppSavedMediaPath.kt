/*
 * Returns whatever MediaStorage.saveMedia yields for the given uri, context and video flag.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri

import com.brimevo.util.MediaStorage

suspend fun saveMediaAppSavedMediaPath(context: Application, uri: Uri, isVideo: Boolean) =
    MediaStorage.saveMedia(context, uri, isVideo)
