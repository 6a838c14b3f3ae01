/*
 * Runs its UI work on the main dispatcher, so a caller on a background coroutine can report a
 * saved file.
 */
package com.brimevo.util

import android.content.Context
import android.widget.Toast

import com.brimevo.core.i18n.Strings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

/** Shows a toast with the saved file name and posts a "Download Complete" notification. */
internal suspend fun notifySavedFile(
    context: Context,
    targetFile: File,
    notificationManager: DownloadNotificationManager,
    actualMimeType: String,
    notificationId: Int
) {
    withContext(Dispatchers.Main) {
        // The %s placeholder gets only the bare file name; the full path goes to the notification
        // alone.
        Toast.makeText(
            context,
            Strings.savedTo.replace("%s", targetFile.name),
            Toast.LENGTH_LONG
        ).show()
        // The caller's notificationId is passed through unchanged.
        notificationManager.showSaveComplete(
            targetFile.name,
            targetFile.absolutePath,
            actualMimeType,
            notificationId
        )
    }
}
