/*
 * Runs BgmStorage.saveCover on the IO dispatcher. The caller suspends until the call finishes and
 * receives whatever it returns.
 */
package com.brimevo.ui.components

import android.content.Context
import android.net.Uri
import com.brimevo.util.BgmStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveUploadedCover(
    context: Context,
    coverUri: Uri,
    name: String,
) =
    withContext(Dispatchers.IO) {
        BgmStorage.saveCover(
            context,
            coverUri,
            name,
        )
    }
