/*
 * Copies a picked image into splash storage. If saving returns a path, the edit state becomes an
 * enabled image splash that points at that file, and a null path leaves the state unchanged.
 */
package com.brimevo.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.brimevo.data.model.SplashType
import com.brimevo.util.SplashStorage
import java.io.File

/**
 * 处理启动图片选择
 */
internal suspend fun handleSplashImagePick(
    context: Context,
    uri: Uri,
    editState: MutableState<AppModifierEditState>
) {
    val saved = SplashStorage.saveMediaFromUri(context, uri, false)
    if (saved != null) {
        editState.value = editState.value.run {
            copy(
                splashEnabled = true,
                splashConfig = splashConfig.copy(type = SplashType.IMAGE, mediaPath = saved),
                splashUri = Uri.fromFile(File(saved))
            )
        }
    }
}
