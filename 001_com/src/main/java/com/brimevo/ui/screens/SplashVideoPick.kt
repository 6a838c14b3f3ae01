/*
 * Copies a picked video into splash storage. When a path comes back, the edit state becomes an
 * enabled video splash that uses that file, and a null path changes nothing.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.SplashType
import com.brimevo.util.SplashStorage
import java.io.File

/**
 * 处理启动视频选择
 */
internal suspend fun handleSplashVideoPick(
    context: Context,
    uri: Uri,
    editState: MutableState<AppModifierEditState>
) {
    // Passes true here, where the image handler passes false.
    val saved = SplashStorage.saveMediaFromUri(context, uri, true)
    if (saved != null) {
        // Using run lets the copy read the current splashConfig and replace it in one assignment.
        editState.value = editState.value.run {
            // Resets the trim window to 0–5000 ms, so values from an earlier
            // video are not carried over.
            copy(
                splashEnabled = true,
                splashConfig = splashConfig.copy(
                    type = SplashType.VIDEO,
                    mediaPath = saved,
                    videoStartMs = 0L,
                    videoEndMs = 5000L
                ),
                splashUri = Uri.fromFile(File(saved))
            )
        }
    }
}
