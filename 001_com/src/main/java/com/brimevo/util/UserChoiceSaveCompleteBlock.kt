/*
 * Reports a completed save to a user-chosen location: a long toast with the file name substituted
 * for %s, then a completion notification. The content Uri's string is passed as both the file path
 * and the gallery link.
 */
package com.brimevo.util

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.brimevo.core.i18n.Strings
import kotlinx.coroutines.CoroutineScope

private class UserChoiceSaveCompleteBlock(
    private val context: Context,
    private val fileName: String,
    private val notificationManager: DownloadNotificationManager,
    private val uri: Uri,
    private val actualMime: String,
    private val notificationId: Int
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Toast needs a Looper thread, so callers must invoke this on the main thread.
        Toast.makeText(
            context,
            Strings.savedTo.replace("%s", fileName),
            Toast.LENGTH_LONG
        ).show()
        notificationManager.showSaveComplete(
            fileName = fileName,
            filePath = uri.toString(),
            mimeType = actualMime,
            notificationId = notificationId,
            galleryUri = uri.toString()
        )
    }
}
