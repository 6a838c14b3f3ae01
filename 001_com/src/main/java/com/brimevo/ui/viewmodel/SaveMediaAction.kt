/*
 * Binds one media Uri and its video flag at construction, then invoking hands both with the
 * Application to MediaStorage.saveMedia.
 */
package com.brimevo.ui.viewmodel

import android.app.Application
import android.net.Uri
import com.brimevo.util.MediaStorage

/**
 * Save the media at [uri] through [MediaStorage].
 */
internal class SaveMediaAction(
    private val context: Application,
    private val uri: Uri,
    private val isVideo: Boolean,
) {
    /**
     * Passes MediaStorage's nullable String result through unchanged, so callers must handle null
     * themselves.
     */
    suspend operator fun invoke(): String? {
        return MediaStorage.saveMedia(context, uri, isVideo)
    }
}
