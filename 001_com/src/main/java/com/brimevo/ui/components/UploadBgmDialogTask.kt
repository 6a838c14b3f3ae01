/*
 * Passes a picked audio Uri, and an optional cover Uri, to saveUploadedBgm and saveUploadedCover
 * on the IO dispatcher, then reports a BgmItem through onUploaded. run() must be called from a
 * coroutine, and the shared isUploading flag is cleared in every outcome.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.brimevo.core.logging.AppLogger
import com.brimevo.data.model.BgmItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UploadBgmDialogTask(
    private val context: Context,
    private val uri: Uri,
    private val name: String,
    private val coverUri: MutableState<Uri?>,
    private val onUploaded: (BgmItem) -> Unit,
    private val isUploading: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val path = withContext(Dispatchers.IO) {
                saveUploadedBgm(context, uri, name)
            }
            // A null path skips the callback and the cover save.
            if (path != null) {
                // The cover is optional; it is only saved when one was picked
                val coverPath = coverUri.value?.let { cUri ->
                    withContext(Dispatchers.IO) {
                        saveUploadedCover(context, cUri, name)
                    }
                }

                // coverPath is null when no cover was picked.
                onUploaded(
                    BgmItem(
                        name = name,
                        path = path,
                        coverPath = coverPath
                    )
                )
            }
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so the caller gets no callback.
            AppLogger.e("BgmSelector", "Operation failed", e)
        } finally {
            // This runs after success, a null path or an exception alike.
            isUploading.value = false
        }
    }
}
