/*
 * Turns pointer input on the video view into playback actions. The player and prepared state are
 * read when the gesture happens, and the long-press path writes the fast-forward flag.
 */
package com.brimevo.ui.gallery

import android.media.MediaPlayer
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 视频播放手势：
 * - 双击左半屏 → 快退 10 秒（不低于 0）；双击右半屏 → 快进 10 秒（不超过时长）。
 *   仅在播放器存在且已准备好时生效。
 * - 长按 → 开启快进。
 * - 单击 → 切换控制条显隐。
 */
internal class GalleryVideoPlayerTapHandler(
    private val player: MutableState<MediaPlayer?>,
    private val isPrepared: MutableState<Boolean>,
    private val isFastForwarding: MutableState<Boolean>,
    private val onToggleControls: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When onDoubleTap is set, detectTapGestures waits out the double-tap window before it
        // calls onTap.
        detectTapGestures(
            onDoubleTap = { offset ->
                val width = size.width
                val mediaPlayer = player.value
                if (mediaPlayer != null && isPrepared.value) {
                    // Positions are in milliseconds. A left double tap at 4000 gives -6000,
                    // clamped to 0. A right double tap at 55000 in a 60000 video gives 60000.
                    val position = if (offset.x < width / 2) {
                        (mediaPlayer.currentPosition - 10000).coerceAtLeast(0)
                    } else {
                        (mediaPlayer.currentPosition + 10000).coerceAtMost(mediaPlayer.duration)
                    }
                    mediaPlayer.seekTo(position)
                }
            },
            onLongPress = { isFastForwarding.value = true },
            onTap = { onToggleControls() })
    }
}
