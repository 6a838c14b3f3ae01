/*
 * Cleanup returned to a DisposableEffect: when the effect is disposed, it releases the held
 * MediaPlayer and deletes the temporary video file.
 */
package com.brimevo.ui.shell

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import android.media.MediaPlayer
import java.io.File

/**
 * 释放MediaPlayer及临时文件
 *
 * @param mediaPlayerDelegate MediaPlayer状态委托
 * @param tempVideoFileDelegate 临时视频文件状态委托
 */
fun DisposableEffectScope.mediaContentDisposeResult(
    mediaPlayerDelegate: MutableState<MediaPlayer?>,
    tempVideoFileDelegate: MutableState<File?>
): DisposableEffectResult = onDispose {
    mediaPlayerDelegate.value?.release()
    // The state is cleared only after release, so nothing that reads it later reaches a released
    // player.
    mediaPlayerDelegate.value = null
    tempVideoFileDelegate.value?.delete()
    tempVideoFileDelegate.value = null
}
