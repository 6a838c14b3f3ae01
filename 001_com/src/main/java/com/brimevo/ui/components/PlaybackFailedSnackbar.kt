/*
 * Fills Strings.playbackFailedWithCode with the code through String.format in the default locale.
 * It then suspends in showSnackbar until the snackbar is dismissed.
 */
package com.brimevo.ui.components

import androidx.compose.material3.SnackbarHostState
import com.brimevo.core.i18n.Strings

/**
 * 在 Snackbar 中显示带错误码的播放失败提示。挂起函数。
 */
suspend fun showPlaybackFailedSnackbar(
    snackbarHostState: SnackbarHostState,
    what: Int
) {
    snackbarHostState.showSnackbar(
        message = String.format(
            Strings.playbackFailedWithCode,
            what
        )
    )
}
